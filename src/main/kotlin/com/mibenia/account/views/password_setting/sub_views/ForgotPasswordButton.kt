/*
 * Wraps PasswordPageSingletons.lambda3 in a throttled clickable box whose click runs
 * PasswordSettingClearAction selector 6 on the view model.
 */
package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.views.ThrottleClickableBox

class ForgotPasswordButton(
    val viewModel: PasswordSettingVM
) {
    @Composable
    operator fun invoke() {
        // Rebuilt only when the view model changes.
        val onClick = remember(viewModel) { PasswordSettingClearAction(viewModel, 6) }
        // The lambda wrapper calls the remembered action, so throttling applies before it runs.
        ThrottleClickableBox(onClick = { onClick.invoke() }) {
            PasswordPageSingletons.lambda3(this)
        }
    }
}
