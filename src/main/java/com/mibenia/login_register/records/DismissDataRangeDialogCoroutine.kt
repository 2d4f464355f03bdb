/*
 * Waits 500 ms, then sets the view model's showDataRangeDialog flag to false.
 */
package com.mibenia.login_register.records

import com.mibenia.login_register.funds_details.FundsDetailsVM
import kotlinx.coroutines.delay

internal suspend fun DismissDataRangeDialogCoroutine(vm: FundsDetailsVM) {
    delay(500)
    vm.showDataRangeDialog = false
}
