/*
 * Provides a composable lambda that yields a firm's name, falling back to the localized all-out
 * string when the response or its firmName is null.
 */
package com.mibenia.login_register.records

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mibenia.common.model.GetGameFirmsResponse
import com.mibenia.game.R

internal val FirmNameLabel: @Composable (GetGameFirmsResponse?) -> String = { response ->
    response?.firmName ?: stringResource(R.string.all_out)
}
