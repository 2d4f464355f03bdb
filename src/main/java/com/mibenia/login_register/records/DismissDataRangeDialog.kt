/*
 * Hides the date range dialog after a 500 ms suspending delay.
 */
package com.mibenia.login_register.records

import com.mibenia.login_register.funds_details.FundsDetailsVM
import kotlinx.coroutines.delay

internal suspend fun dismissDataRangeDialog(viewModel: FundsDetailsVM) {
    delay(500L)
    viewModel.showDataRangeDialog = false
}
