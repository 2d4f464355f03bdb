/*
 * Holds two fixed composable labels, a Cancel and a Confirm text at 14sp. Kotlin builds them once,
 * when the object is first used, so every caller shares the same instances across recompositions.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

object ComposableSingletons2 {
    @JvmField
    val cancelLabelLambda: @Composable BoxScope.() -> Unit = {
        val text = stringResource(R.string.cancel)
        val fontSize = 14.sp
        val color = MaterialTheme.getExtendedColors().secondaryTextColor
        Text(text, style = TextStyle(color = color, fontSize = fontSize))
    }

    /**
     * Same as the cancel label except for the string resource and accentColor in place of
     * secondaryTextColor.
     */
    @JvmField
    val confirmLabelLambda: @Composable BoxScope.() -> Unit = {
        val text = stringResource(R.string.confirm)
        val fontSize = 14.sp
        val color = MaterialTheme.getExtendedColors().accentColor
        Text(text, style = TextStyle(color = color, fontSize = fontSize))
    }
}
