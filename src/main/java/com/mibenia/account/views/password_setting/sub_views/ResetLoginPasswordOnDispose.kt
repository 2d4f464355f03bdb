/*
 * Lets a DisposableEffect clear the view model's login password content when Compose disposes the
 * effect.
 */
package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.runtime.DisposableEffectResult

import com.mibenia.account.vm.PasswordSettingVM

class ResetLoginPasswordOnDispose(
    val viewModel: PasswordSettingVM
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.resetLoginPasswordContent()
    }
}
