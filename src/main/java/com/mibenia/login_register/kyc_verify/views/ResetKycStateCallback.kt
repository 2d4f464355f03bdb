package com.mibenia.login_register.kyc_verify.views

import androidx.compose.runtime.DisposableEffectResult
import com.mibenia.login_register.kyc_verify.vm.KYCVerifyVM

/**
 * Holds only the view model; every call resets the same three fields on it.
 */
class ResetKycStateCallback(
    val viewModel: KYCVerifyVM
) : DisposableEffectResult {
    // Clears the selected document type, pending Drabelio start data and the loading dialog.
    override fun dispose() {
        viewModel.selectedDocType = null
        viewModel.consumeDrabelioStartData()
        viewModel.isShowLoadingDialog = false
    }
}
