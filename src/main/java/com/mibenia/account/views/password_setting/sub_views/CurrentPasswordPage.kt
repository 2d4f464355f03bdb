/*
 * Renders the current-password eye button as a throttled clickable box. A click runs a
 * PasswordSettingClearAction built with 3, and the box shows CurrentPasswordVisibilityIcon.
 */
package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.views.ThrottleClickableBox

internal class CurrentPasswordPage(val viewModel : PasswordSettingVM) {
    @Composable
    operator fun invoke() {
        // Current Password
        val openEyeAction = remember(viewModel) { PasswordSettingClearAction(viewModel, 3) }
        // remember(viewModel) keeps one action across recompositions and rebuilds it only when the
        // view model changes.
        ThrottleClickableBox(onClick = { openEyeAction.invoke() }) {
            CurrentPasswordVisibilityIcon(viewModel)(this)
        }
    }

}
