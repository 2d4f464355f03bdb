/*
 * Waits half a second, then clears the view model's flag that shows the date range dialog.
 */
package com.mibenia.login_register.records

import com.mibenia.login_register.funds_details.FundsDetailsVM
import kotlinx.coroutines.delay

/**
 * Hide date range dialog.
 */
internal suspend fun HideDateRangeDialogCoroutine(viewModel: FundsDetailsVM) {
    delay(500L)
    viewModel.showDataRangeDialog = false
}
