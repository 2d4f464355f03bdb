/*
 * Returns the firm's name, or the localized "all" label when the item or its name is null.
 */
package com.mibenia.login_register.records

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mibenia.common.model.GetGameFirmsResponse

@Composable
fun getGameFirmText(item: GetGameFirmsResponse?): String {
    return item?.firmName ?: stringResource(com.mibenia.game.R.string.all_in)
}
