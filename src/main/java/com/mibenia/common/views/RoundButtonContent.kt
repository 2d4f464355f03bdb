/*
 * Holds one reusable BoxScope content lambda in an object, so every caller gets the same instance;
 * it draws one string-resource label at 14 sp in the theme's buttonText colour.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

object RoundButtonContent {

    /**
     * The "View All" label of the pill under a home game section, centred over the whole button.
     */
    val content: (@Composable BoxScope.() -> Unit) = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The colour is read from the theme on each composition, so a theme change recolours
            // the label.
            Text(
                text = stringResource(R.string.view_all),
                style = TextStyle(color = MaterialTheme.getExtendedColors().buttonText, fontSize = 14.sp)
            )
        }
    }
}
