/*
 * Produces each indexed entry of the security question list. For a given index it takes the
 * question from questions, wraps a SecurityQuestionItem as the content and passes it to
 * ThrottleClickableBox. The click action given to ThrottleClickableBox is a
 * SelectSafeQuestionAction kept by the composer across passes.
 */
package com.mibenia.account.views.security_question.sub_views

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.z3_2
import androidx.compose.foundation.lazy.w_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2

import com.mibenia.account.vm.SecurityQuestionVM
import com.mibenia.common.model.acount.SafeQuestion
import com.mibenia.common.views.ThrottleClickableKt

import r9.r_2

class SecurityQuestionListItems(
    @JvmField val vm: SecurityQuestionVM,
    @JvmField val questions: List<SafeQuestion>
) : r_2<w_2, Int, y_2, Int, Unit> {
    override fun invoke(itemsIndexed: w_2, index: Int, composer: y_2, flags: Int) {
        var flags: Int = flags
        // Bits 1 and 2 record whether composer.L(itemsIndexed) returned true (4) or false (2).
        // Bits 4 and 5 do the same for composer.j(index) (32 or 16). Example: both false from
        // flags 0 give 18, and 18 and 0x93 = 18, not 146, so composer.C receives true.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.L(itemsIndexed)) 4 else 2)
        }
        if ((flags and 0x30) == 0) {
            flags = flags or (if (composer.j(index)) 32 else 16)
        }
        if (composer.C(flags and 1, (flags and 0x93) != 146)) {
            // questions[index] throws when index is past the end of questions, so this list must
            // hold at least as many entries as the list is asked to show.
            val q: SafeQuestion = questions[index]
            composer.M(121489932)
            val modifier: b0_2 = h5_2.e(z3_2.j(b0_2.d0, 12f, 0.0f, 12f, 0.0f, 10).d0(h5_2.a), 48f)
            composer.M(1112297290)
            val v: Boolean = composer.m(vm)
            val v2: Boolean = composer.m(q)
            var remembered: Any? = composer.h()
            // A new SelectSafeQuestionAction is built and stored only when composer.m returns true
            // for vm or for q, or when nothing is stored yet. Otherwise the stored action is
            // reused.
            if (v || v2 || remembered === y_2.a_2.b) {
                remembered = SelectSafeQuestionAction(vm, q)
                composer.E(remembered)
            }
            val onClick = remembered as r9.a_2<*>
            composer.D()
            val content = androidx.compose.runtime.internal.g_2.c(-2146348171, SecurityQuestionItem(index, vm, q), composer)
            ThrottleClickableKt.ThrottleClickableBox(modifier, 0L, false, onClick, null, null, null, content, composer, 12582918, 118)
            composer.D()
        } else {
            composer.v()
        }
    }
}
