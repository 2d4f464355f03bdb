/*
 * Renders one cell of a paged game grid. When the game at the index is loaded, it shows a RankItem
 * whose click runs a remembered action; a null item renders nothing.
 */
package com.mibenia.login_register.views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import com.mibenia.common.model.Game
import com.mibenia.common.views.RankItem
import com.mibenia.login_register.vm.SearchGamesVM

internal fun GameGridItems(
    gridState: w2_2,
    gamePagingItems: LazyPagingItems<Game>,
    searchGamesVM: SearchGamesVM,
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val game = gamePagingItems[index]
    if (game != null) {
        // Keyed on both the view model and the game, so a slot that now shows another game gets
        // its own action.
        val onClick = remember(searchGamesVM, game) {
            GameClickAction(searchGamesVM, game, 0)
        }
        RankItem(
            game,
            index,
            gridState,
            { onClick() }
        )
    }
}
