/*
 * Places a NewPasswordVisibilityIcon for the view model, passed through g_2.c, in a
 * ThrottleClickableBox whose click runs a WithdrawalPasswordAction made with the number 1.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.runtime.internal.g_2
import androidx.compose.runtime.y_2

import com.mibenia.account.vm.WithdrawalPasswordVM
import com.mibenia.common.views.ThrottleClickableKt

internal class NewPasswordFieldContent(
    private val viewModel: WithdrawalPasswordVM
) : (y_2, Int) -> Unit {
    override fun invoke(
        composer: y_2,
        flags: Int
    ) {
        if ((flags and 3) == 2 && composer.t()) {
            composer.v()
        } else {
            composer.M(1387525077)
            // The click action is remembered until the view model changes
            val changed = composer.m(viewModel)
            var action = composer.h()
            // The action is rebuilt when composer.m(viewModel) is true or composer.h() returns
            // y_2.a_2.b, then handed to composer.E; otherwise the stored object is reused and
            // cast, which needs it to be a () -> Unit.
            if (changed || action === y_2.a_2.b) {
                action = WithdrawalPasswordAction(viewModel, 1)
                composer.E(action)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = action as () -> Unit
            composer.D()
            ThrottleClickableKt.ThrottleClickableBox(
                null,
                0L,
                false,
                onClick,
                null,
                null,
                null,
                g_2.c(-1820181221, NewPasswordVisibilityIcon(viewModel), composer),
                composer,
                12582912,
                119
            )
        }
    }
}
