/*
 * Labels a game firm for the picker: null means all platforms, and a firm with no name shows
 * blank.
 */
package com.mibenia.login_register.records

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mibenia.common.model.GameFirm
import com.mibenia.game.R

internal val FirmNameFormatter2: @Composable (GameFirm?) -> String = { item ->
    if (item == null) {
        stringResource(R.string.all_platform_types)
    } else {
        item.firmName ?: ""
    }
}
