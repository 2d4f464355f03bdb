package com.mibenia.wallet.views

import androidx.compose.runtime.DisposableEffectResult
import com.mibenia.wallet.vm.LinkWithdrawAccountVM

// Clears the entered phone number and verification code on dispose
class ClearFormEffect(private val viewModel: LinkWithdrawAccountVM) : DisposableEffectResult {
    /**
     * Blanking both fields means returning to this screen starts with an empty form.
     */
    override fun dispose() {
        viewModel.phone = ""
        viewModel.verifyCode = ""
    }
}
