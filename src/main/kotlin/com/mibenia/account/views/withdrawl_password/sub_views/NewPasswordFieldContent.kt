/*
 * Wraps the new-password eye icon in a throttled tap box that runs WithdrawalPasswordAction with
 * index 1.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.account.vm.WithdrawalPasswordVM
import com.mibenia.common.views.ThrottleClickableBox

internal class NewPasswordFieldContent(
    private val viewModel: WithdrawalPasswordVM
) {
    @Composable
    operator fun invoke() {
        // Rebuilt only when the view model changes.
        val onClick = remember(viewModel) { WithdrawalPasswordAction(viewModel, 1) }
        ThrottleClickableBox(onClick = { onClick.invoke() }) {
            // A fresh icon wrapper is built at each recomposition and given this box scope.
            NewPasswordVisibilityIcon(viewModel)(this)
        }
    }
}
