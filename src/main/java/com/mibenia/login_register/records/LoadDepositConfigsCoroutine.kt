/*
 * Suspend wrapper that asks the view model to load deposit configs.
 */
package com.mibenia.login_register.records

import com.mibenia.login_register.funds_details.FundsDetailsVM

internal suspend fun LoadDepositConfigsCoroutine(vm: FundsDetailsVM) {
    vm.getDepositConfigs()
}
