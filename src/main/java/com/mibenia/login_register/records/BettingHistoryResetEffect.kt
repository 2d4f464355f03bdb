/*
 * When the effect is disposed, the funds details view model is put back to a default betting
 * history filter and the resume observer is unregistered. The seven-day window is 604,800,000 ms.
 */
package com.mibenia.login_register.records

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.mibenia.login_register.funds_details.FundsDetailsVM

class BettingHistoryResetEffect(
    private val viewModel: FundsDetailsVM,
    private val lifecycleOwner: LifecycleOwner,
    private val observer: RecordsResumeObserver
) : DisposableEffectResult {
    override fun dispose() {
        // Restore the default range of the last seven days
        viewModel.startTime = System.currentTimeMillis() - (7L * 24 * 60 * 60 * 1000)
        viewModel.endTime = System.currentTimeMillis()
        viewModel.selectedBettingHistoryMethod = null
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
