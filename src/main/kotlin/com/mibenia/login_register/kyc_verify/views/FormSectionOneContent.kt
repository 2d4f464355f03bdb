/*
 * Holds a KycVerifyFillInfoVM and, when invoked, composes WorkNatureContent with it, which builds
 * the nature-of-work selector dialog.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.runtime.Composable
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

class FormSectionOneContent(private val viewModel: KycVerifyFillInfoVM) {
    @Composable
    operator fun invoke() {
        WorkNatureContent(
            viewModel
        )
    }
}
