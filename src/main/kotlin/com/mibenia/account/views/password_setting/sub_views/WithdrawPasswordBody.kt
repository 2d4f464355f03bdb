/*
 * Renders a throttled clickable box that draws PasswordFieldSingletons.lambda3. A click calls
 * invoke on a PasswordSettingClearAction built with 10, which remember holds across
 * recompositions.
 */
package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.views.ThrottleClickableBox

internal class WithdrawPasswordBody(
    val viewModel: PasswordSettingVM
) {
    @Composable
    operator fun invoke() {
        // Rebuilt only when the view model changes.
        val onClick = remember(viewModel) { PasswordSettingClearAction(viewModel, 10) }
        ThrottleClickableBox(onClick = { onClick.invoke() }) {
            PasswordFieldSingletons.lambda3(this)
        }
    }
}
