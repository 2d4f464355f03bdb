/*
 * Draws the paged game at index as a GameCard bound to the view model and the SearchGames refresh
 * type.
 */
package com.mibenia.games

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.mibenia.common.model.Game
import com.mibenia.common.vm.RefreshType
import com.mibenia.common.views.GameCard
import com.mibenia.games.vm.GamesRouteVM

@Composable
internal fun LazyGridItemScope.GameItemRenderer(
    pagingItems: LazyPagingItems<Game>,
    vm: GamesRouteVM,
    animationState: w2_2,
    index: Int
) {
    // Reading by index can start a page load; an unloaded slot returns null, and the let then
    // draws nothing.
    val game = pagingItems[index]
    game?.let {
        GameCard(
            it,
            vm,
            RefreshType.SearchGames,
            animationState,
            (-1).dp,
            (-1).dp
        )
    }
}
