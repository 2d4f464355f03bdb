/*
 * Puts clearIconBoxOne in a ThrottleClickableBox whose click runs a WithdrawalPasswordAction made
 * from the view model and the number 0; ConfirmPasswordFieldContent does the same with
 * clearIconBoxTwo and 2.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.runtime.y_2

import com.mibenia.account.vm.WithdrawalPasswordVM
import com.mibenia.common.views.ThrottleClickableKt

internal class PasswordFieldContent(
    private val viewModel: WithdrawalPasswordVM
) : (y_2, Int) -> Unit {
    override fun invoke(
        composer: y_2,
        flags: Int
    ) {
        if ((flags and 3) == 2 && composer.t()) {
            composer.v()
        } else {
            composer.M(1387545099)
            // The click action is remembered until the view model changes
            val changed = composer.m(viewModel)
            var action = composer.h()
            // Rebuilds the action only when composer.m(viewModel) is true or composer.h() returns
            // y_2.a_2.b, and the new object goes to composer.E before composer.D is called.
            if (changed || action === y_2.a_2.b) {
                action = WithdrawalPasswordAction(viewModel, 0)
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
                ClearIconBoxContent.clearIconBoxOne,
                composer,
                12582912,
                119
            )
        }
    }
}
