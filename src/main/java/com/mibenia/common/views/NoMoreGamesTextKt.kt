/*
 * Shows a centred "no more games" label across the full width, in the secondary text colour at
 * 14sp.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

@Composable
fun NoMoreGamesText() {
    Text(
        text = stringResource(R.string.no_more_games),
        modifier = Modifier.fillMaxWidth(),
        style = TextStyle(
            color = MaterialTheme.getExtendedColors().secondaryText,
            fontSize = 14.sp,
        ),
        textAlign = TextAlign.Center,
    )
}
