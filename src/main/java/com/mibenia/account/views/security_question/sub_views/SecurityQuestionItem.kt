/*
 * Emits one entry of the security question list: an outer node holding a row with the question
 * name and an optional selected mark, then an optional divider. Selection is decided by comparing
 * q.id with the id from vm.getSelectedSafeQuestion(). That lookup is made once for the text style
 * and once for the mark. Both nodes are set up in the same order: measure policy, key hash,
 * composition locals and modifier are computed first. Then composer.s() is called, then composer.N
 * or composer.A runs, and then those values are written through g8.b and a_2.y.
 */
package com.mibenia.account.views.security_question.sub_views

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.j0_2
import androidx.compose.foundation.layout.j5_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.m4_2
import androidx.compose.foundation.layout.n4_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.t3_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.g8
import androidx.compose.runtime.p4_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import androidx.compose.ui.i_2
import androidx.compose.ui.text.font.a1_2
import androidx.compose.ui.text.p1_2

import com.mibenia.account.vm.SecurityQuestionVM
import com.mibenia.common.model.acount.SafeQuestion
import com.mibenia.common.theme.ExtendedColorsKt
import com.mibenia.common.views.DividerKt
import com.mibenia.game.R

import r9.q_2

/**
 * SecurityQuestionListItems builds one instance per list entry, passing that entry's index, the
 * shared view model and the question at that index. The index is used only to decide on the
 * divider.
 */
internal class SecurityQuestionItem(
    @JvmField val index: Int,
    @JvmField val vm: SecurityQuestionVM,
    @JvmField val q: SafeQuestion
) : q_2<x_2, y_2, Int, Unit> {
    override fun invoke(thisBox: x_2, composer: y_2, flags: Int) {
        // The early exit matches CloseIconContent's. For flags such as 16 or 48 (bit 4 set, bit 0
        // clear), with composer.t() true, only composer.v() runs.
        if ((flags and 0x11) == 16 && composer.t()) {
            composer.v()
            return
        }
        // Outer column node
        val outerX: FillElement = h5_2.c
        b0_2.d0.d0(outerX)
        val outerArrangement = l_2.d
        val outerAlignment = androidx.compose.ui.f_2.a_2.n
        val outerMeasurePolicy: h0_2 = g0_2.a(outerArrangement, outerAlignment, composer, 0)
        // The hash computed from composer.x() is compared with composer.h() further down. The row
        // computes its own hash the same way after the outer node is set up.
        val outerCompositeKeyHash: Int = java.lang.Long.hashCode(composer.x())
        val outerCompositionLocals: p4_2 = composer.z()
        val outerModifier: b0_2 = androidx.compose.ui.q_2.c(composer, outerX)
        val outerFactory = androidx.compose.ui.node.l_2.a_2.b_4
        if (composer.u() == null) {
            r_2.b()
        }
        composer.s()
        // When composer.n() is true, composer.N gets outerFactory; otherwise composer.A() runs.
        // The row makes the same choice.
        if (composer.n()) {
            composer.N(outerFactory)
        } else {
            composer.A()
        }
        val setMeasurePolicy = androidx.compose.ui.node.l_2.a_2.g_4
        g8.b(composer, outerMeasurePolicy, setMeasurePolicy)
        val setCompositionLocals = androidx.compose.ui.node.l_2.a_2.f_3
        g8.b(composer, outerCompositionLocals, setCompositionLocals)
        val outerCompositionHash = androidx.compose.ui.node.l_2.a_2.i
        // The hash is written through a_2.y when composer.n() is true or when composer.h() differs
        // from the hash just computed. A later pass with an unchanged hash therefore skips this
        // write.
        if (composer.n() || composer.h() != outerCompositeKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.y(outerCompositeKeyHash, composer, outerCompositeKeyHash, outerCompositionHash)
        }
        val setModifier = androidx.compose.ui.node.l_2.a_2.d_3
        g8.b(composer, outerModifier, setModifier)
        // Row node holding the question text and the selection mark
        val rowX: b0_2 = j0_2.a.a(b0_2.d0, true)
        val rowArrangement = l_2.b
        val rowAlignment: i_2.b_2 = androidx.compose.ui.f_2.a_2.l
        val rowMeasurePolicy: n4_2 = m4_2.a(rowArrangement, rowAlignment, composer, 48)
        val rowCompositeKeyHash: Int = java.lang.Long.hashCode(composer.x())
        val rowCompositionLocals: p4_2 = composer.z()
        val rowModifier: b0_2 = androidx.compose.ui.q_2.c(composer, rowX)
        if (composer.u() == null) {
            r_2.b()
        }
        composer.s()
        if (composer.n()) {
            // The row reuses outerFactory and the setter values looked up for the outer node. Only
            // its measure policy, locals, hash and modifier are its own.
            composer.N(outerFactory)
        } else {
            composer.A()
        }
        g8.b(composer, rowMeasurePolicy, setMeasurePolicy)
        g8.b(composer, rowCompositionLocals, setCompositionLocals)
        if (composer.n() || composer.h() != rowCompositeKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.y(rowCompositeKeyHash, composer, rowCompositeKeyHash, outerCompositionHash)
        }
        g8.b(composer, rowModifier, setModifier)
        val rowScope = androidx.compose.foundation.layout.p4_2.a
        // A question whose id equals the selected question's id gets the selectedText color at
        // weight 700. Any other question gets normalText at weight 400, and so does every row when
        // nothing is selected. Both styles use size 14. Example: selected id 3 and q.id 3 give the
        // bold style; q.id 4 gives the normal one.
        val textStyle: p1_2 = run {
            val selected = vm.getSelectedSafeQuestion()
            if (selected != null && q.id == selected.id) {
                // Each branch passes its own key to composer.M and calls composer.D() before its
                // style becomes the value of run.
                composer.M(-1926342793)
                val activeTextColor: Long = ExtendedColorsKt.extendedColors(jh.a, composer).selectedText
                val activeFontWeight: a1_2 = a1_2(700)
                val activeFontSize: Long = androidx.compose.ui.unit.y_2.c(14)
                val activeTextStyle: p1_2 = p1_2(activeTextColor, activeFontSize, activeFontWeight, null, 0L, null, 0, 0, 0L, null, 16777208)
                composer.D()
                activeTextStyle
            } else {
                composer.M(-1926002661)
                val mutedTextColor: Long = ExtendedColorsKt.extendedColors(jh.a, composer).normalText
                val mutedFontWeight: a1_2 = a1_2(400)
                val mutedFontSize: Long = androidx.compose.ui.unit.y_2.c(14)
                val mutedTextStyle: p1_2 = p1_2(mutedTextColor, mutedFontSize, mutedFontWeight, null, 0L, null, 0, 0, 0L, null, 16777208)
                composer.D()
                mutedTextStyle
            }
        }
        // Only q.name and the chosen textStyle vary from row to row; every other argument to s00.b
        // is the same for all questions.
        s00.b(q.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534)
        j5_2.a(composer, rowScope.a(b0_2.d0, 1.0f))
        composer.M(1184809541)
        // The selection is read again rather than taken from the style branch. The mark appears
        // under the same id rule, after the name and the j5_2.a entry, with the text "selected".
        val selectedQuestion = vm.getSelectedSafeQuestion()
        if (selectedQuestion != null && q.id == selectedQuestion.id) {
            val painter = c1.e_2.a(R.mipmap.selected, composer, 0)
            t3_2.a(painter, "selected", h5_2.n(b0_2.d0, 20f), null, null, 0.0f, composer, 432, 120)
        }
        composer.D()
        composer.J()
        composer.M(-675042048)
        // Divider under every item except the last one
        val lastIndex: Int = vm.getSecurityQuestionList().size - 1
        if (index < lastIndex) {
            DividerKt.Divider(0, 1, 0L, composer)
        }
        composer.D()
        composer.J()
    }
}
