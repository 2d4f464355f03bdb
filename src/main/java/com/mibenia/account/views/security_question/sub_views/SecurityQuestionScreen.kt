/*
 * Lays out the security question sheet as a column. The column's modifier is clipped with corner
 * values 16, 16, 0, 0 and given the sheetBackground color. It holds a header row with the title
 * and a close button, followed by the question list. Content first computes dirty bits for vm and
 * onClose. It reuses the stored close action and list content unless the matching bit shows a
 * change. At the end it attaches to the scope a c3_2 built from vm, the incoming flags and
 * onClose.
 */
package com.mibenia.account.views.security_question.sub_views

import androidx.compose.foundation.contextmenu.t_2
import androidx.compose.foundation.f0_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.j5_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.m4_2
import androidx.compose.foundation.layout.n4_2
import androidx.compose.foundation.lazy.v_2
import androidx.compose.foundation.shape.o_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.b5_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.g8
import androidx.compose.runtime.p4_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import androidx.compose.ui.draw.q_2
import androidx.compose.ui.graphics.c3_2
import androidx.compose.ui.graphics.l3_2
import androidx.compose.ui.i_2
import androidx.compose.ui.text.font.a1_2
import androidx.compose.ui.text.p1_2

import com.mibenia.account.views.security_question.SecurityQuestionCallbacks
import com.mibenia.account.vm.SecurityQuestionVM
import com.mibenia.common.theme.ExtendedColorsKt
import com.mibenia.common.views.ThrottleClickableKt
import com.mibenia.game.R

import r9.a_2

/**
 * vm may be null here; it is passed unchanged to SecurityQuestionCallbacks and to c3_2.
 */
object SecurityQuestionScreen {
    @JvmStatic
    fun Content(vm: SecurityQuestionVM?, onClose: a_2<Unit>, composer: y_2, flags: Int) {
        // composerImpl, the c0_2 returned by composer.q with this function's key, is used for
        // every later step, including the final scope lookup.
        val composerImpl: c0_2 = composer.q(-873324723)
        var dirty = flags
        // With bit 3 of flags clear, composerImpl.L decides; otherwise composerImpl.m decides. A
        // true result puts 4 in dirty, a false one 2. Example: flags 0 and a true result give
        // dirty 4.
        if ((flags and 6) == 0) {
            val vmChanged = if ((flags and 8) == 0) composerImpl.L(vm) else composerImpl.m(vm)
            dirty = (if (vmChanged) 4 else 2) or flags
        }
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.m(onClose)) 32 else 16)
        }
        // Example: dirty 18 (vm 2, onClose 16) with composerImpl.t() true runs only
        // composerImpl.v(). Dirty 20 or 34 gives a value other than 18, so the sheet is built.
        if ((dirty and 0x13) == 18 && composerImpl.t()) {
            composerImpl.v()
        } else {
            // Sheet column, clipped to a rounded shape over the sheet background
            val fillWidth: FillElement = h5_2.a
            // fillWidth is shared by the column clip, the header modifier and the list modifier.
            b0_2.d0.d0(fillWidth)
            val cornerRadius = 16f
            val clipped: b0_2 = q_2.a(fillWidth, o_2.c(cornerRadius, cornerRadius, 0.0f, 0.0f, 12))
            val theme = jh.a
            val sheetBackground: Long = ExtendedColorsKt.extendedColors(theme, composerImpl).sheetBackground
            val rectangle: l3_2 = c3_2.a
            val columnX: b0_2 = f0_2.b(clipped, sheetBackground, rectangle)
            val columnMeasurePolicy: h0_2 = g0_2.a(l_2.d, androidx.compose.ui.f_2.a_2.n, composerImpl, 0)
            // Here the key hash comes from composerImpl.U and composerImpl.T takes the place of
            // the composer.n() test used in SecurityQuestionItem; the header row repeats both.
            val columnCompositeKeyHash: Int = java.lang.Long.hashCode(composerImpl.U)
            val columnCompositionLocals: p4_2 = composerImpl.R()
            val columnModifier: b0_2 = androidx.compose.ui.q_2.c(composerImpl, columnX)
            val nodeFactory = androidx.compose.ui.node.l_2.a_2.b_4
            composerImpl.s()
            if (composerImpl.T) {
                composerImpl.N(nodeFactory)
            } else {
                composerImpl.A()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.a_2.g_4
            g8.b(composerImpl, columnMeasurePolicy, setMeasurePolicy)
            val setCompositionLocals = androidx.compose.ui.node.l_2.a_2.f_3
            g8.b(composerImpl, columnCompositionLocals, setCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.i
            if (composerImpl.T || composerImpl.h() != columnCompositeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.z(columnCompositeKeyHash, composerImpl, columnCompositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = androidx.compose.ui.node.l_2.a_2.d_3
            g8.b(composerImpl, columnModifier, setModifier)
            // Header row: title and close button
            val rowAlignment: i_2.b_2 = androidx.compose.ui.f_2.a_2.l
            val rowArrangement = l_2.h
            // The header row uses the headerBackground color and the same rectangle as the column,
            // and it reuses nodeFactory and the setters looked up for the column.
            val headerX: b0_2 = f0_2.b(h5_2.e(fillWidth, 48f), ExtendedColorsKt.extendedColors(theme, composerImpl).headerBackground, rectangle)
            val rowMeasurePolicy: n4_2 = m4_2.a(rowArrangement, rowAlignment, composerImpl, 54)
            val rowCompositeKeyHash: Int = java.lang.Long.hashCode(composerImpl.U)
            val rowCompositionLocals: p4_2 = composerImpl.R()
            val rowModifier: b0_2 = androidx.compose.ui.q_2.c(composerImpl, headerX)
            composerImpl.s()
            if (composerImpl.T) {
                composerImpl.N(nodeFactory)
            } else {
                composerImpl.A()
            }
            g8.b(composerImpl, rowMeasurePolicy, setMeasurePolicy)
            g8.b(composerImpl, rowCompositionLocals, setCompositionLocals)
            if (composerImpl.T || composerImpl.h() != rowCompositeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.z(rowCompositeKeyHash, composerImpl, rowCompositeKeyHash, setCompositeKeyHash)
            }
            g8.b(composerImpl, rowModifier, setModifier)
            j5_2.a(composerImpl, h5_2.n(b0_2.d0, 1f))
            // The title is read from R.string.security_question through composerImpl and styled
            // with titleText color, weight 700 and size 16.
            val title: String = c1.i_2.b(composerImpl, R.string.security_question)
            val titleWeight = a1_2(700)
            val titleSize: Long = androidx.compose.ui.unit.y_2.c(16)
            val titleColor: Long = ExtendedColorsKt.extendedColors(theme, composerImpl).titleText
            s00.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                p1_2(titleColor, titleSize, titleWeight, null, 0L, null, 0, 0, 0L, null, 16777208), composerImpl, 0, 0, 65534)
            composerImpl.M(1884257582)
            // (dirty and 0x70) == 32 holds only when composerImpl.m(onClose) returned true above.
            // In that case, or when nothing is stored yet, t_2(onClose, 1) is built and stored. A
            // later pass with the same onClose reuses it.
            val onCloseChanged = (dirty and 0x70) == 32
            var closeAction: Any? = composerImpl.h()
            if (onCloseChanged || closeAction === y_2.a_2.b) {
                closeAction = t_2(onClose, 1)
                composerImpl.E(closeAction)
            }
            val onCloseClick = closeAction as a_2<*>
            composerImpl.X(false)
            // The button content is SecurityQuestionSingletons.closeIconLambda, a single shared
            // object, so it does not depend on vm or onClose.
            ThrottleClickableKt.ThrottleClickableBox(null, 0L, false, onCloseClick, null, null, null, SecurityQuestionSingletons.closeIconLambda, composerImpl, 12582912, 119)
            composerImpl.X(true)
            // Question list, at most 440 high
            val listModifier: b0_2 = h5_2.g(fillWidth, 0.0f, 440f, 1)
            composerImpl.M(603248043)
            // vm counts as changed when dirty's low bits equal 4, or when bit 3 of dirty is set
            // and composerImpl.m(vm) returns true. Only then, or when nothing is stored, is a new
            // SecurityQuestionCallbacks(vm, 3) built. That result is cast to r9.l_2 and passed to
            // v_2.a as the list content.
            val vmChanged = (dirty and 0xe) == 4 || ((dirty and 8) != 0 && composerImpl.m(vm))
            var listContent: Any? = composerImpl.h()
            if (vmChanged || listContent === y_2.a_2.b) {
                listContent = SecurityQuestionCallbacks(vm, 3)
                composerImpl.E(listContent)
            }
            val content = listContent as r9.l_2<*, *>
            composerImpl.X(false)
            v_2.a(listModifier, null, null, null, null, null, false, null, content, composerImpl, 6, 510)
            composerImpl.X(true)
        }

        // composerImpl.Z() may return null, in which case nothing is attached. Otherwise the
        // scope's d gets c3_2(vm, flags, 6, onClose), which carries the incoming flags rather than
        // dirty.
        val scope: b5_2? = composerImpl.Z()
        if (scope != null) {
            scope.d = androidx.compose.animation.core.c3_2(vm, flags, 6, onClose)
        }
    }
}
