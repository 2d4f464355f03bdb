/*
 * Holds a KycVerifyFillInfoVM and, when invoked, composes NationalityPicker with that same view
 * model.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.runtime.Composable
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

class VmHostedContent(private val viewModel: KycVerifyFillInfoVM) {
    @Composable
    operator fun invoke() {
        NationalityPicker(
            viewModel
        )
    }
}
