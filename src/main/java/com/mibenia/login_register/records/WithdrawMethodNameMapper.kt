/*
 * Turns a status item into its label by reading itemName as a string resource id, and can only be
 * called during composition.
 */
package com.mibenia.login_register.records

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.mibenia.login_register.funds_details.RecordsStatusBean

internal val WithdrawMethodNameMapper: @Composable (RecordsStatusBean) -> String =
    { item ->
        stringResource(item.itemName)
    }
