/*
 * When disposed, resets the view model's date range and both selections, then detaches the resume
 * observer from the lifecycle owner.
 */
package com.mibenia.login_register.records

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.mibenia.login_register.funds_details.FundsDetailsVM

class DataRangeResetObserver(
	private val viewModel: FundsDetailsVM,
	private val lifecycleOwner: LifecycleOwner,
	private val lifecycleObserver: RecordsResumeObserver
) : DisposableEffectResult {
	override fun dispose() {
		// 1000 * 3600L * 24 * 7 is 604,800,000 ms, so the range starts one week before now.
		viewModel.startTime = System.currentTimeMillis() - 1000 * 3600L * 24 * 7
		viewModel.endTime = System.currentTimeMillis()
		viewModel.selectedAllOut = null
		viewModel.selectedAllIn = null
		lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
	}

}
