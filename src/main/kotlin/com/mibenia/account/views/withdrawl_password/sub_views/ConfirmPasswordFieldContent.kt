/*
 * Renders a clickable box that shows clearIconBoxTwo, tied to an action built from the view model
 * with 2.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.account.vm.WithdrawalPasswordVM
import com.mibenia.common.views.ThrottleClickableBox

internal class ConfirmPasswordFieldContent(
    private val viewModel: WithdrawalPasswordVM
) {
    @Composable
    operator fun invoke() {
        // The action is remembered per view model, so recomposition keeps the same action until
        // the view model changes.
        val onClick = remember(viewModel) { WithdrawalPasswordAction(viewModel, 2) }
        ThrottleClickableBox(onClick = { onClick.invoke() }) {
            ClearIconBoxContent.clearIconBoxTwo(this)
        }
    }
}
