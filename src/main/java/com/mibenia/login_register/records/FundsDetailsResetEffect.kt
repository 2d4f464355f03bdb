package com.mibenia.login_register.records

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.FundsDetailsVM
import com.mibenia.login_register.funds_details.RecordsStatusBean
import com.mibenia.login_register.funds_details.WithdrawMethodBean

/**
 * dispose runs when the owning effect leaves composition or restarts. It restores the withdraw
 * filters (last seven days, all statuses, all methods) and detaches the resume observer.
 */
class FundsDetailsResetEffect(
    private val viewModel: FundsDetailsVM,
    private val lifecycleOwner: LifecycleOwner,
    private val observer: RecordsResumeObserver
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.startTime = System.currentTimeMillis() - (7L * 24 * 60 * 60 * 1000)
        viewModel.endTime = System.currentTimeMillis()
        viewModel.selectedWithDrawStatus = RecordsStatusBean(null, R.string.all_status)
        viewModel.selectedWithdrawMethod = WithdrawMethodBean(key = "all", value = R.string.all_methods)
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
