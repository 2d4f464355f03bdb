/*
 * Renders a clickable box that shows clearIconBoxOne, tied to an action built from the view model
 * with 0.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.account.vm.WithdrawalPasswordVM
import com.mibenia.common.views.ThrottleClickableBox

internal class PasswordFieldContent(
    private val viewModel: WithdrawalPasswordVM
) {
    @Composable
    operator fun invoke() {
        // The action is kept across passes until the view model changes.
        val onClick = remember(viewModel) { WithdrawalPasswordAction(viewModel, 0) }
        ThrottleClickableBox(onClick = { onClick.invoke() }) {
            ClearIconBoxContent.clearIconBoxOne(this)
        }
    }
}
