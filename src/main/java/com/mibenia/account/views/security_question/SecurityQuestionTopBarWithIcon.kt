/*
 * Follows the same pattern as SecurityQuestionTopBar, with two differences. The remembered click
 * is a SecurityQuestionAction of kind 3. The content is a PasswordVisibilityIcon wrapped by g_2.c
 * under the fixed number -1417037010. The action is rebuilt only when composer.m(viewModel) is
 * true or composer.h() returns y_2.a_2.b.
 */
package com.mibenia.account.views.security_question

import androidx.compose.runtime.internal.g_2
import androidx.compose.runtime.y_2

import com.mibenia.account.vm.SecurityQuestionVM
import com.mibenia.common.views.ThrottleClickableBox

internal class SecurityQuestionTopBarWithIcon(
    private val viewModel: SecurityQuestionVM,
) : (y_2, Int) -> Unit {
    override fun invoke(composer: y_2, changed: Int) {
        if ((changed and 3) != 2 || !composer.t()) {
            composer.M(-915852141)
            val viewModelChanged = composer.m(viewModel)
            var rememberedValue: Any? = composer.h()
            // remember the click action, recreated when the view model changes
            if (viewModelChanged || rememberedValue === y_2.a_2.b) {
                rememberedValue = SecurityQuestionAction(viewModel, 3)
                composer.E(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val action = rememberedValue as () -> Unit
            composer.D()
            // A new PasswordVisibilityIcon is built on each pass that reaches this call. It reads
            // loginPasswordVisible itself, so the icon follows the flag's current value.
            ThrottleClickableBox(
                null,
                0L,
                false,
                action,
                null,
                null,
                null,
                g_2.c(-1417037010, PasswordVisibilityIcon(viewModel), composer),
                composer,
                12582912,
                119
            )
        } else {
            composer.v()
        }
    }
}
