/*
 * Builds the birthday picker content. Cancel runs a KycFillInfoDismissAction on the view model,
 * and confirm passes the picked String? to a FormEventHandler. Both handlers are reused between
 * runs unless composer.m reports the view model or composer.h() returns Composer.Empty.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.runtime.Composer
import com.mibenia.common.views.birthdayPicker
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

internal fun FillInfoScreenContent(
    viewModel: KycVerifyFillInfoVM
): (Composer, Int) -> Unit {
    return { composer, flags ->
        if ((((flags and 3) != 2) || !composer.t())) {
            // The body runs unless bits 0 and 1 of flags equal 2 and composer.t() is true. For
            // example, flags 3 always runs it.
            composer.M(606480332)
            val cancelChanged = composer.m(viewModel)
            var onCancel =
                composer.h()
            if (cancelChanged || onCancel === Composer.Empty) {
                onCancel = KycFillInfoDismissAction(viewModel, 14)
                composer.E(onCancel)
            }
            composer.D()
            composer.M(606481723)
            val sureChanged = composer.m(viewModel)
            var onSure =
                composer.h()
            if (sureChanged || onSure === Composer.Empty) {
                onSure = FormEventHandler(
                    viewModel,
                    8
                )
                composer.E(onSure)
            }
            composer.D()
            birthdayPicker(
                onCancel as () -> Unit,
                onSure as (String?) -> Unit,
                composer,
                0
            )
        } else {
            composer.v()
        }
    }
}
