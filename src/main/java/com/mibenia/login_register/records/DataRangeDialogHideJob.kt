/*
 * Waits half a second, then hides the data range dialog through the view model.
 */
package com.mibenia.login_register.records

import com.mibenia.login_register.funds_details.FundsDetailsVM
import kotlinx.coroutines.delay

suspend fun hideDataRangeDialog(viewModel: FundsDetailsVM) {
    delay(500L)
    viewModel.showDataRangeDialog = false
}
