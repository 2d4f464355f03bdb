/*
 * Draws the all-games string resource as 14sp text in the theme's extended label colour, as
 * content for a Box.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R

/**
 * Kept as a lambda value instead of a function, so it can be handed on as Box content;
 * AllGamesComposables re-exports it publicly.
 */
internal val AllGamesLabelContent: @Composable BoxScope.() -> Unit = {
    Text(
        text = stringResource(R.string.all_games),
        style = TextStyle(
            color = MaterialTheme.extendedColors.labelText,
            fontSize = 14.sp,
        ),
    )
}
