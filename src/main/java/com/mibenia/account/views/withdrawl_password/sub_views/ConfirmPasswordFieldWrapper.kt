/*
 * Puts a ConfirmPasswordVisibilityIcon for the view model, passed through g_2.c, in a
 * ThrottleClickableBox whose click runs a WithdrawalPasswordAction made with the number 3; the
 * action is kept in the composer the same way as in ConfirmPasswordFieldContent.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.runtime.internal.g_2
import androidx.compose.runtime.y_2

import com.mibenia.account.vm.WithdrawalPasswordVM
import com.mibenia.common.views.ThrottleClickableKt

internal class ConfirmPasswordFieldWrapper(
    private val viewModel: WithdrawalPasswordVM
) : (y_2, Int) -> Unit {
    override fun invoke(
        composer: y_2,
        flags: Int
    ) {
        if ((flags and 3) == 2 && composer.t()) {
            composer.v()
        } else {
            composer.M(1387637977)
            // The click action is remembered until the view model changes
            val changed = composer.m(viewModel)
            var action = composer.h()
            if (changed || action === y_2.a_2.b) {
                action = WithdrawalPasswordAction(viewModel, 3)
                composer.E(action)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = action as () -> Unit
            composer.D()
            // A new ConfirmPasswordVisibilityIcon is created on each run that reaches here and
            // handed to g_2.c with the composer; the icon reads confirmWithdrawPasswordVisible
            // from the view model when it draws.
            ThrottleClickableKt.ThrottleClickableBox(
                null,
                0L,
                false,
                onClick,
                null,
                null,
                null,
                g_2.c(1995800466, ConfirmPasswordVisibilityIcon(viewModel), composer),
                composer,
                12582912,
                119
            )
        }
    }
}
