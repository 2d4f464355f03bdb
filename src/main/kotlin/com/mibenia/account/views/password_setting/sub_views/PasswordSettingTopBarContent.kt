/*
 * Renders a clickable box whose content is PasswordFieldSingletons.lambda1, wired to an action
 * built from the view model with 0.
 */
package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.views.ThrottleClickableBox

internal class PasswordSettingTopBarContent(
    val viewModel: PasswordSettingVM
) {
    @Composable
    operator fun invoke() {
        // The action is remembered per view model, so it is reused on every pass until the view
        // model changes.
        val onClick = remember(viewModel) { PasswordSettingClearAction(viewModel, 0) }
        ThrottleClickableBox(onClick = { onClick.invoke() }) {
            PasswordFieldSingletons.lambda1(this)
        }
    }
}
