/*
 * Holds one shared composable lambda with a LazyGridItemScope receiver, so it can be passed
 * directly as grid item content.
 */
package com.mibenia.login_register.views

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R

object EmptySearchComposables {
    /**
     * Shows the search_no_game string in 12 sp text using the theme's error color.
     */
    val composableLambda: @Composable LazyGridItemScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.search_no_game),
            style = TextStyle(
                color = MaterialTheme.extendedColors.error,
                fontSize = 12.sp
            )
        )
    }
}
