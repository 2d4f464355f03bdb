package com.mibenia.login_register.records

import androidx.paging.LoadState
import com.mibenia.common.utils.MessageType
import com.mibenia.login_register.funds_details.FundsDetailsVM

/** Shows a snackbar when the refresh load state carries an error. */
internal fun RefreshErrorHandler(refreshState: LoadState, vm: FundsDetailsVM) {
    (refreshState as? LoadState.Error)?.error?.let { error ->
        vm.showSnack(error.message ?: "fail", MessageType.Error)
    }
}
