package com.mibenia.login_register.kyc_verify.views

import androidx.compose.runtime.o1_2
import com.mibenia.login_register.kyc_verify.vm.KYCVerifyVM

/**
 * Holds only the view model; every call resets the same three fields on it.
 */
class ResetKycStateCallback(
    val viewModel: KYCVerifyVM
) : o1_2 {
    // Clears the selected document type, pending Drabelio start data and the loading dialog.
    override fun a() {
        viewModel.selectedDocType = null
        viewModel.consumeDrabelioStartData()
        viewModel.showLoadingDialog = false
    }
}
