/*
 * Resolves a status item's itemName string resource into display text. It can only be called from
 * composition.
 */
package com.mibenia.login_register.records

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mibenia.login_register.funds_details.RecordsStatusBean

internal val StatusItemLabel: @Composable (item: RecordsStatusBean) -> String = { item ->
    stringResource(item.itemName)
}
