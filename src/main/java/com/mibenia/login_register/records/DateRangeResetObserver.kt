/*
 * When dispose runs, restores the funds details filters to their defaults and detaches the resume
 * observer, so the next entry starts fresh.
 */
package com.mibenia.login_register.records

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.FundsDetailsVM
import com.mibenia.login_register.funds_details.TransactionsHistoryBean

class DateRangeResetObserver(
    private val viewModel: FundsDetailsVM,
    private val lifecycleOwner: LifecycleOwner,
    private val observer: RecordsResumeObserver
) : DisposableEffectResult {
    override fun dispose() {
        // The window spans 604,800,000 ms. endTime reads the clock again, so it can land a few
        // milliseconds later.
        viewModel.startTime = System.currentTimeMillis() - (7L * 24 * 60 * 60 * 1000) // 7天
        viewModel.endTime = System.currentTimeMillis()
        viewModel.selectedTransactionHistory = TransactionsHistoryBean(null, R.string.all)
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
