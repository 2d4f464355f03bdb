/*
 * Renders a clickable box around ConfirmPasswordVisibilityIcon for this view model, tied to an
 * action built from the view model with 3.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.account.vm.WithdrawalPasswordVM
import com.mibenia.common.views.ThrottleClickableBox

internal class ConfirmPasswordFieldWrapper(
    private val viewModel: WithdrawalPasswordVM
) {
    @Composable
    operator fun invoke() {
        val onClick = remember(viewModel) { WithdrawalPasswordAction(viewModel, 3) }
        ThrottleClickableBox(onClick = { onClick.invoke() }) {
            // A new icon object is created on every pass and invoked at once with the box's scope.
            ConfirmPasswordVisibilityIcon(viewModel)(this)
        }
    }
}
