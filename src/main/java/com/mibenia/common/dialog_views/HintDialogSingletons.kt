/*
 * Keeps one shared composable lambda that draws a localized cancel label in the secondary text
 * color at 14 sp.
 */
package com.mibenia.common.dialog_views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R

object HintDialogSingletons {

    /** Text content of the cancel button inside a ThrottleClickableBox. */
    @JvmField
    val cancelButtonContent: @Composable BoxScope.() -> Unit = {
        Text(
            text = stringResource(R.string.cancel),
            color = MaterialTheme.extendedColors.textSecondary,
            fontSize = 14.sp,
        )
    }
}
