/*
 * Draws the play_now string resource as 12sp text in the theme's playNowText color.
 * PlayNowComposables wraps it in a BoxScope lambda so it can be passed as Box content.
 */
package com.mibenia.common.views

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.appColors
import com.mibenia.game.R

@Composable
internal fun playNowLabel() {
    Text(
        text = stringResource(R.string.play_now),
        style = TextStyle(
            color = MaterialTheme.appColors.playNowText,
            fontSize = 12.sp
        )
    )
}
