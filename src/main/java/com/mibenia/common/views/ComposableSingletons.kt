/*
 * Holds one shared composable lambda that draws the localized cancel label in the secondary text
 * color at 16sp, for use as content inside a Box-scoped slot.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R

object ComposableSingletons {
    /**
     * Built once with the object, so every caller reuses this same lambda instance.
     */
    val cancelButtonLambda: @Composable BoxScope.() -> Unit = {
        Text(
            text = stringResource(R.string.cancel),
            color = MaterialTheme.extendedColors.textSecondary,
            fontSize = 16.sp
        )
    }
}
