package com.mibenia.account.views.change_number

import androidx.compose.runtime.o1_2

import com.mibenia.account.vm.ChangePhoneNumberVM

/**
 * 离开页面时重置所有状态
 */
class ChangeNumberResetter(val viewModel: ChangePhoneNumberVM) : o1_2 {
    /**
     * Returns to Logo and clears all three inputs and their edit flags, so reopening starts empty.
     */
    override fun a() {
        viewModel.step = ChangeNumberStep.Logo
        viewModel.verifyCode = ""
        viewModel.verifyNew = ""
        viewModel.phoneNumber = ""
        viewModel.phoneNumberEdit = false
        viewModel.verifyNewEdit = false
        viewModel.verifyCodeEdit = false
    }
}
