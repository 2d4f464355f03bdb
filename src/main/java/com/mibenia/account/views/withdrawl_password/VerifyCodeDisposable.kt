/*
 * Clears the view model's verification code and its edited flag when the effect that returned this
 * object is disposed.
 */
package com.mibenia.account.views.withdrawl_password

import androidx.compose.runtime.DisposableEffectResult

import com.mibenia.account.vm.WithdrawalPasswordVM

class VerifyCodeDisposable(
    private val viewModel: WithdrawalPasswordVM
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.verifyCode = ""
        viewModel.verifyCodeEdited = false
    }
}
