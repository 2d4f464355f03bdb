/*
 * Labels a deposit config by its payee name, falling back to the all-methods string when the
 * config or its name is null.
 */
package com.mibenia.login_register.records

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mibenia.common.model.DepositConfigsResponse

internal val PayeeNameOrDefault: @Composable (DepositConfigsResponse?) -> String = { dep ->
    val string = dep?.payeeName

    val result = string ?: stringResource(
        com.mibenia.game.R.string.all_methods
    )

    result
}
