/*
 * When the refresh state is LoadState.Error, shows an error snack with the throwable's message, or
 * "fail" if the message is null. Any other state does nothing.
 */
package com.mibenia.login_register.records

import androidx.paging.LoadState
import com.mibenia.common.utils.MessageType
import com.mibenia.login_register.funds_details.FundsDetailsVM

internal suspend fun RefreshErrorSnackCoroutine(
    refreshState: LoadState,
    vm: FundsDetailsVM,
) {
    (refreshState as? LoadState.Error)?.error?.let {
        vm.showSnack(
            it.message ?: "fail",
            MessageType.Error
        )
    }
}
