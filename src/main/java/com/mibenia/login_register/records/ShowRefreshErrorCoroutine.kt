/*
 * Shows an error snackbar with the refresh failure's message, or "fail" when the failure has none.
 * Load states that are not errors do nothing.
 */
package com.mibenia.login_register.records

import androidx.paging.LoadState
import com.mibenia.common.utils.MessageType
import com.mibenia.login_register.funds_details.FundsDetailsVM

internal fun ShowRefreshErrorCoroutine(refreshState: LoadState, viewModel: FundsDetailsVM) {
    val error = (refreshState as? LoadState.Error)?.error ?: return
    val message = error.message ?: "fail"
    viewModel.showSnack(message, MessageType.Error)
}
