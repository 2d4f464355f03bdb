package com.mibenia.login_register.views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.mibenia.common.model.Game
import com.mibenia.login_register.vm.SearchGamesVM
import com.mibenia.login_register.views.sub_search_games.RecommendedGames

/**
 * Grid slot that passes everything to RecommendedGames. That call takes the view model
 * before the paging items, unlike this function.
 */
internal fun SearchGamesFilterItem(
    gridState: w2_2,
    gamePagingItems: LazyPagingItems<Game>,
    searchGamesVM: SearchGamesVM
): @Composable LazyGridItemScope.() -> Unit = {
    RecommendedGames(gridState, searchGamesVM, gamePagingItems)
}
