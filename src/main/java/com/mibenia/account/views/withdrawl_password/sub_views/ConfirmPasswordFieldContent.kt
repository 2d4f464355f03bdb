/*
 * Puts clearIconBoxTwo in a ThrottleClickableBox whose click runs a WithdrawalPasswordAction made
 * from the view model and the number 2; the sibling field classes pass 0, 1 and 3.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.runtime.y_2

import com.mibenia.account.vm.WithdrawalPasswordVM
import com.mibenia.common.views.ThrottleClickableKt

internal class ConfirmPasswordFieldContent(
    private val viewModel: WithdrawalPasswordVM
) : (y_2, Int) -> Unit {
    override fun invoke(
        composer: y_2,
        flags: Int
    ) {
        if ((flags and 3) == 2 && composer.t()) {
            composer.v()
        } else {
            composer.M(1387658255)
            // The click action is remembered until the view model changes
            val changed = composer.m(viewModel)
            var action = composer.h()
            // A new action is made when composer.m(viewModel) is true or composer.h() returns the
            // y_2.a_2.b sentinel; otherwise the stored object is reused as is.
            if (changed || action === y_2.a_2.b) {
                action = WithdrawalPasswordAction(viewModel, 2)
                composer.E(action)
            }
            // The cast needs WithdrawalPasswordAction to be a () -> Unit, since any other stored
            // type throws ClassCastException here.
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
                ClearIconBoxContent.clearIconBoxTwo,
                composer,
                12582912,
                119
            )
        }
    }
}
