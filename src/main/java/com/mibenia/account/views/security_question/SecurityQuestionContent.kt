/*
 * Passes viewModel and a remembered SecurityQuestionAction of kind 4 to
 * SecurityQuestionScreen.Content, together with composer and SecurityQuestionVM.$stable.
 */
package com.mibenia.account.views.security_question

import androidx.compose.runtime.y_2

import com.mibenia.account.views.security_question.sub_views.SecurityQuestionScreen
import com.mibenia.account.vm.SecurityQuestionVM

internal class SecurityQuestionContent(
    private val viewModel: SecurityQuestionVM,
) : (y_2, Int) -> Unit {
    override fun invoke(composer: y_2, changed: Int) {
        if ((changed and 3) != 2 || !composer.t()) {
            composer.M(-1147252867)
            // A new action is built only when composer.m(viewModel) is true or composer.h()
            // returns the sentinel y_2.a_2.b. Otherwise the value from composer.h() is reused, so
            // repeated calls with one view model keep the same instance.
            val viewModelChanged = composer.m(viewModel)
            var rememberedValue: Any? = composer.h()
            // remember the action, recreated when the view model changes
            if (viewModelChanged || rememberedValue === y_2.a_2.b) {
                rememberedValue = SecurityQuestionAction(viewModel, 4)
                composer.E(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val action = rememberedValue as () -> Unit
            composer.D()
            SecurityQuestionScreen.Content(
                viewModel,
                action,
                composer,
                SecurityQuestionVM.`$stable`,
            )
        } else {
            composer.v()
        }
    }
}
