/*
 * Renders the new-withdraw-password eye button as a throttled clickable box. A click runs a
 * PasswordSettingClearAction built with 11, and the box shows NewWithdrawEyeIcon.
 */
package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.views.ThrottleClickableBox

internal class NewWithdrawPasswordPage(val viewModel : PasswordSettingVM) {
    @Composable
    operator fun invoke() {
        // New Withdraw
        val openEyeAction = remember(viewModel) { PasswordSettingClearAction(viewModel, 11) }
        // The action is remembered per viewModel, so recompositions reuse the same instance.
        ThrottleClickableBox(onClick = { openEyeAction.invoke() }) {
            NewWithdrawEyeIcon(viewModel)(this)
        }
    }
}
