/*
 * When the composable leaves composition or vm changes, this resets the status filter and the
 * deposit-config selection on the view model and unregisters the resume observer.
 */
package com.mibenia.login_register.records

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.LifecycleOwner
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.FundsDetailsVM
import com.mibenia.login_register.funds_details.RecordsStatusBean

@Composable
internal fun StatusDisposableEffect(
    vm: FundsDetailsVM,
    lifecycleOwner: LifecycleOwner,
    observer: RecordsResumeObserver
) {
    DisposableEffect(vm) {
        onDispose {
            // This restores the default status: a null value with the all-status label.
            vm.selectedChooseStatus =
                RecordsStatusBean(null, R.string.all_status)
            vm.selectedDepositConfigsResponse = null

            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
