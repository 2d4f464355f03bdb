/*
 * When the refresh state is LoadState.Error, shows an error snack, not a toast, with the
 * throwable's message or "fail". Other states are ignored.
 */
package com.mibenia.login_register.records

import androidx.paging.LoadState
import com.mibenia.common.utils.MessageType
import com.mibenia.login_register.funds_details.FundsDetailsVM

internal suspend fun RefreshErrorToastCoroutine(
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
