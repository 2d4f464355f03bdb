/*
 * Shows an error snackbar through the view model when the paging refresh state is an error.
 */
package com.mibenia.login_register.records

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.paging.LoadState
import com.mibenia.common.utils.MessageType
import com.mibenia.login_register.funds_details.FundsDetailsVM

@Composable
internal fun RefreshErrorEffect(
    refreshState: LoadState,
    vm: FundsDetailsVM
) {
    // The effect is keyed on the state, so it runs again only when refreshState changes.
    LaunchedEffect(refreshState) {
        if (refreshState is LoadState.Error) {
            // If the exception has no message, it falls back to "fail".
            vm.showSnack(refreshState.error.message ?: "fail", MessageType.Error)
        }
    }
}
