/*
 * Wraps DepositRecordDetails for the view model as a content lambda that takes a Modifier, but
 * that Modifier is ignored.
 */
package com.mibenia.login_register.records

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mibenia.login_register.funds_details.FundsDetailsVM

internal fun fundsDetailsContent(vm: FundsDetailsVM): @Composable (Modifier) -> Unit = {
    DepositRecordDetails(vm)
}
