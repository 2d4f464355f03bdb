/*
 * Calls NationalityPicker with the held view model and a fixed changed value of 8. It does nothing
 * when the low two bits of changed equal 2 while the composer is skipping.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.runtime.Composer
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

class VmHostedContent(private val viewModel: KycVerifyFillInfoVM) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            NationalityPicker(
                viewModel,
                composer,
                8
            )
        }
    }
}
