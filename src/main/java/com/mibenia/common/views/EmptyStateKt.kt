/*
 * Draws a full-size placeholder for a screen with nothing to show. An icon sits above a short gray
 * caption, both centered vertically and horizontally, with 36 dp of padding above and below.
 */
package com.mibenia.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R

@Composable
fun EmptyState() {
    Column(
        Modifier
            .fillMaxSize()
            .padding(vertical = 36.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is drawn in a fixed 110 by 41 dp box, with 12 dp of space beneath it before the
        // caption.
        Image(
            painterResource(R.mipmap.empty_icon),
            contentDescription = "emptyIcon",
            modifier = Modifier
                .padding(bottom = 12.dp)
                .height(41.dp)
                .width(110.dp)
        )
        // The caption comes from string resources, so it follows the device locale, and its gray
        // comes from the theme's extended palette.
        Text(
            stringResource(R.string.empty_text),
            style = TextStyle(
                color = MaterialTheme.extendedColors.textGray,
                fontSize = 12.sp
            )
        )
    }
}
