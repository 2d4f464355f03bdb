/*
 * Lays out the decoration around the answer input: a box that shows a hint string while
 * viewModel.answer is empty, followed by the innerTextField it is handed. The only view model
 * state it reads is viewModel.answer, so the hint disappears once SecurityQuestionCallbacks kind 2
 * stores any text. The steps run in a fixed order: composer.s(), node creation or reuse, the three
 * g8.b writes, the children, then composer.J().
 */
package com.mibenia.account.views.security_question

import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.layout.z3_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.g8
import androidx.compose.runtime.p4_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import androidx.compose.ui.layout.e2_2
import androidx.compose.ui.text.p0_2
import androidx.compose.ui.text.p1_2

import com.mibenia.account.vm.SecurityQuestionVM
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R
import res.StringResources

internal class AnswerTextFieldDecoration(
    private val viewModel: SecurityQuestionVM,
) : ((y_2, Int) -> Unit, y_2, Int) -> Unit {
    override fun invoke(innerTextField: (y_2, Int) -> Unit, composer: y_2, changed: Int) {
        // When the mask-6 bits of changed are clear, this adds 4 if composer.m(innerTextField) is
        // true and 2 otherwise. Example: changed 0 with m true gives 4. Changed 18 already has bit
        // 2 set, so it stays 18.
        val changed1 = changed or
            if ((changed and 6) == 0) {
                if (composer.m(innerTextField)) 4 else 2
            } else {
                changed
            }
        // Only composer.v() runs, and only when changed1 masked by 0x13 equals 18 and composer.t()
        // is true. With changed1 at 4 the mask gives 0, so the box is always built.
        if ((changed1 and 0x13) != 18 || !composer.t()) {
            val modifier: b0_2 = z3_2.j(b0_2.d0, 12f, 8f, 0.0f, 0.0f, 12)
            // box aligned to the top start
            val measurePolicy: e2_2 = t_2.d(androidx.compose.ui.f_2.a_2.b, false)
            val compositeKeyHash = composer.x().hashCode()
            val localMap: p4_2 = composer.z()
            val materialized: b0_2 = androidx.compose.ui.q_2.c(composer, modifier)
            val factory = androidx.compose.ui.node.l_2.a_2.b_4
            // r_2.b() is called only when composer.u() returns null, and it runs before any other
            // node call.
            if (composer.u() == null) {
                r_2.b()
            }
            composer.s()
            if (composer.n()) {
                composer.N(factory)
            } else {
                composer.A()
            }
            g8.b(composer, measurePolicy, androidx.compose.ui.node.l_2.a_2.g_4)
            g8.b(composer, localMap, androidx.compose.ui.node.l_2.a_2.f_3)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.i
            // The key hash goes through a_2.y only when composer.n() is true or composer.h() no
            // longer matches the hash.
            if (composer.n() || composer.h() != compositeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                    compositeKeyHash,
                    composer,
                    compositeKeyHash,
                    setCompositeKeyHash
                )
            }
            g8.b(composer, materialized, androidx.compose.ui.node.l_2.a_2.d_3)

            composer.M(147619506)
            // placeholder while no answer has been entered
            if (viewModel.answer.length == 0) {
                s00.b(
                    StringResources.stringResource(composer, R.string.please_answer), null,
                    jh.a.getExtendedColors(composer).hintText, androidx.compose.ui.unit.y_2.c(14), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    p1_2(0L, 0L, null, null, 0L, null, 0, 0, 0L, p0_2(), 16252927), composer, 3072, 0, 65522
                )
            }
            composer.D()
            // innerTextField is emitted after the placeholder in the same box, and only its own
            // mask-0x0E bits of changed1 are forwarded.
            androidx.compose.material.e_2.A(innerTextField, composer, changed1 and 0x0E)
            composer.J()
        } else {
            composer.v()
        }
    }
}
