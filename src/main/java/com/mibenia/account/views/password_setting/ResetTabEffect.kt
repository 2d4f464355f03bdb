/*
 * Dispose handler that puts the view model's selectedTab back to LOGIN_PASSWORD when its effect
 * ends.
 */
package com.mibenia.account.views.password_setting

import androidx.compose.runtime.DisposableEffectResult
import com.mibenia.account.vm.PasswordSettingVM

class ResetTabEffect(
    val viewModel: PasswordSettingVM,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.selectedTab = PasswordType.LOGIN_PASSWORD
    }
}
