package com.mibenia.login_register.records

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mibenia.login_register.funds_details.TransactionsHistoryBean

/**
 * The title comes from item.value through stringResource.
 */
internal val ItemTitleMapper: @Composable (TransactionsHistoryBean) -> String = { item ->
    val title = stringResource(item.value)
    title
}
