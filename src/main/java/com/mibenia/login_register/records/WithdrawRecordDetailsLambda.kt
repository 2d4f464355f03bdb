package com.mibenia.login_register.records

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import com.mibenia.common.model.UserWithdrawListResponse
import com.mibenia.login_register.funds_details.FundsDetailsVM

// Dialog content slot that shows the details of one withdraw record.
internal fun withdrawRecordDetailsLambda(
    item: UserWithdrawListResponse,
    viewModel: FundsDetailsVM
): @Composable RowScope.() -> Unit = {
    WithdrawRecordDetails(item, viewModel)
}
