/*
 * Builds the same kind of grid header as PopularGameHeader: a bold title stacked over a
 * highlighted count of the loaded games.
 */
package com.mibenia.login_register.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.mibenia.common.model.Game
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

internal fun PopularGameHeaderAlt(
    gamePagingItems: LazyPagingItems<Game>
): @Composable LazyGridItemScope.() -> Unit = {
    Column {

        // Both lines use weight 700 at 16 sp and differ only in their text and theme colour.
        Text(
            text = stringResource(R.string.popular_game),
            style = TextStyle(
                fontWeight = FontWeight(700),
                fontSize = 16.sp,
                color = MaterialTheme.getExtendedColors().primaryText
            )
        )
        // The count comes from itemCount at composition time, so it grows as pages arrive; before
        // the first page it reads 0.
        Text(
            text = stringResource(
                R.string.top_count,
                gamePagingItems.itemCount
            ),
            style = TextStyle(
                fontWeight = FontWeight(700),
                fontSize = 16.sp,
                color = MaterialTheme.getExtendedColors().highlightText
            )
        )

    }
}
