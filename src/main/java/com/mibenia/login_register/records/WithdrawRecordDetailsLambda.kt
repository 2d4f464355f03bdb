package com.mibenia.login_register.records

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mibenia.common.model.UserWithdrawListResponse
import com.mibenia.login_register.funds_details.FundsDetailsVM

// Content slot that shows the details of one withdraw record; the modifier argument is not used.
internal fun withdrawRecordDetailsLambda(
    item: UserWithdrawListResponse,
    viewModel: FundsDetailsVM
): @Composable (Modifier) -> Unit = {
    WithdrawRecordDetails(item, viewModel)
}
