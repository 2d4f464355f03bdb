/*
 * Wraps TransferRecordDetails in a class holding the view model, so callers render it by calling
 * composable.
 */
package com.mibenia.login_register.records

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mibenia.login_register.funds_details.FundsDetailsVM

class FundsDetailsContent2(private val viewModel: FundsDetailsVM) {
    @Composable
    fun composable(modifier: Modifier) {
        TransferRecordDetails(viewModel)
    }
}
