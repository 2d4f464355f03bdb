/*
 * Cleans up when its disposable effect leaves composition. It resets the view model's chosen
 * status to the all-status entry with a null value and clears the selected deposit config. It then
 * removes the resume observer from the owner's lifecycle.
 */
package com.mibenia.login_register.records

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.FundsDetailsVM
import com.mibenia.login_register.funds_details.RecordsStatusBean

class FundsDetailsDisposable(
    val viewModel: FundsDetailsVM,
    val lifecycleOwner: LifecycleOwner,
    val observer: RecordsResumeObserver
) : DisposableEffectResult {

    override fun dispose() {
        viewModel.selectedChooseStatus = RecordsStatusBean(null, R.string.all_status)
        viewModel.selectedDepositConfigsResponse = null
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
