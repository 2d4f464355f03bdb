/*
 * On dispose, moves the view model back to ChangeNumberStep.Logo, empties the three text fields
 * and clears their three edit flags, so the next visit starts clean.
 */
package com.mibenia.account.views.change_number

import androidx.compose.runtime.DisposableEffectResult

import com.mibenia.account.vm.ChangePhoneNumberVM

/**
 * 离开页面时重置所有状态
 */
class ChangeNumberResetter(val viewModel: ChangePhoneNumberVM) : DisposableEffectResult {
    override fun dispose() {
        viewModel.step = ChangeNumberStep.Logo
        viewModel.verifyCode = ""
        viewModel.verifyNew = ""
        viewModel.phoneNumber = ""
        viewModel.phoneNumberEdit = false
        viewModel.verifyNewEdit = false
        viewModel.verifyCodeEdit = false
    }
}
