/*
 * Returns a coroutine block that calls the view model's country, salary-list and works loaders one
 * after another, in that order.
 */
package com.mibenia.login_register.kyc_verify.views

import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM
import kotlinx.coroutines.CoroutineScope

internal fun fetchFillInfoOptions(
    viewModel: KycVerifyFillInfoVM
): suspend CoroutineScope.() -> Unit {
    return {
        viewModel.getCountry()
        viewModel.getUserSalaryList()
        viewModel.getWorksQueryAll()
    }
}
