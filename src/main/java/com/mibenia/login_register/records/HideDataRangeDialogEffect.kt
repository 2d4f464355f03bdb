/*
 * Suspends for 500 ms, then clears the view model's date range dialog flag.
 */
package com.mibenia.login_register.records

import com.mibenia.login_register.funds_details.FundsDetailsVM
import kotlinx.coroutines.delay

internal suspend fun HideDataRangeDialogEffect(viewModel: FundsDetailsVM){
	delay(500L)
	viewModel.showDataRangeDialog = false
}
