/*
 * Returns a coroutine block that copies OCR fields from a scan result into the fill-info view
 * model. A null anywhere in the chain writes an empty string, so a null scanData clears all seven
 * fields.
 */
package com.mibenia.login_register.kyc_verify.views

import com.mibenia.common.model.CheckScanIDResultResponse
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM
import kotlinx.coroutines.CoroutineScope

internal fun prefillFromScanId(
    viewModel: KycVerifyFillInfoVM,
    scanData: CheckScanIDResultResponse?
): suspend CoroutineScope.() -> Unit {
    return {
        viewModel.firstName = scanData?.extIdInfo?.ocrResult?.FIRST_NAME ?: ""
        viewModel.middleName = scanData?.extIdInfo?.ocrResult?.MIDDLE_NAME ?: ""
        viewModel.lastName = scanData?.extIdInfo?.ocrResult?.LAST_NAME ?: ""
        // ADDRESS fills the place of birth and both home addresses.
        viewModel.placeOfBirth = scanData?.extIdInfo?.ocrResult?.ADDRESS ?: ""
        viewModel.currentHomeAddress = scanData?.extIdInfo?.ocrResult?.ADDRESS ?: ""
        viewModel.permanentHomeAddress = scanData?.extIdInfo?.ocrResult?.ADDRESS ?: ""
        // Slashes become hyphens, so 01/02/1990 becomes 01-02-1990.
        viewModel.birthday =
            scanData?.extIdInfo?.ocrResult?.DATE_OF_BIRTH?.replace("/", "-") ?: ""
    }
}
