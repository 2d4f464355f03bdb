package com.mibenia.login_register.kyc_verify.views

import androidx.compose.runtime.DisposableEffectResult
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

// Clears the form selections when the effect leaves the composition.
class FillInfoDisposeReset(private val vm: KycVerifyFillInfoVM) : DisposableEffectResult {
    /**
     * The middle name is reset together with its edit flag, so the next form starts blank and
     * unedited.
     */
    override fun dispose() {
        vm.selectedWork = null
        vm.selectedCountry = null
        vm.selectedSalarySource = null
        vm.isMiddleNameEdite = false
        vm.middleName = ""
    }
}
