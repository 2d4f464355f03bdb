/*
 * Serves as a DisposableEffect cleanup result that clears the withdraw password content through
 * resetWithdrawPasswordContent when the effect is disposed.
 */
package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.runtime.DisposableEffectResult
import com.mibenia.account.vm.PasswordSettingVM

class WithdrawPasswordDisposable(val viewModel : PasswordSettingVM) : DisposableEffectResult {
    override fun dispose() {
        viewModel.resetWithdrawPasswordContent()
    }

}
