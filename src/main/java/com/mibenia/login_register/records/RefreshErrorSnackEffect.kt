/*
 * Turns a failed paging refresh into an error snack on vm, using "fail" when the error has no
 * message.
 */
package com.mibenia.login_register.records

import androidx.paging.LoadState

import com.mibenia.common.utils.MessageType
import com.mibenia.login_register.funds_details.FundsDetailsVM

internal suspend inline fun RefreshErrorSnackEffect(
    refresh: LoadState,
    vm: FundsDetailsVM,
) {
    if(refresh is LoadState.Error)  vm.showSnack(refresh.error.message?:"fail",MessageType.Error)
}
