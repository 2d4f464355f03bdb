/*
 * Renders a ThrottleClickableBox whose click is a remembered SecurityQuestionAction of kind 2 and
 * whose content is the shared ClearIconLambda. The action is rebuilt only when
 * composer.m(viewModel) is true or composer.h() returns the sentinel y_2.a_2.b, so an unchanged
 * view model keeps one action instance. Apart from action and content, every argument is null, 0L,
 * false or a fixed number.
 */
package com.mibenia.account.views.security_question

import androidx.compose.runtime.y_2

import com.mibenia.account.vm.SecurityQuestionVM
import com.mibenia.common.views.ThrottleClickableBox

internal class SecurityQuestionTopBar(
    private val viewModel: SecurityQuestionVM,
) : (y_2, Int) -> Unit {
    override fun invoke(composer: y_2, changed: Int) {
        if ((changed and 3) != 2 || !composer.t()) {
            // composer.M and composer.D bracket only the remember step; the box is emitted after
            // composer.D().
            composer.M(-915830839)
            val viewModelChanged = composer.m(viewModel)
            var rememberedValue: Any? = composer.h()
            // remember the click action, recreated when the view model changes
            if (viewModelChanged || rememberedValue === y_2.a_2.b) {
                // Kind 2 picks which SecurityQuestionAction behaviour this button triggers.
                rememberedValue = SecurityQuestionAction(viewModel, 2)
                composer.E(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val action = rememberedValue as () -> Unit
            composer.D()
            // The action is passed in the fourth position and ClearIconLambda in the eighth; all
            // other slots are fixed.
            ThrottleClickableBox(
                null,
                0L,
                false,
                action,
                null,
                null,
                null,
                ComposableSingletons.ClearIconLambda,
                composer,
                12582912,
                119
            )
        } else {
            composer.v()
        }
    }
}
