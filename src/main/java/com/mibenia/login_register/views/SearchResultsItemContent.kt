package com.mibenia.login_register.views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.mibenia.common.model.Game
import com.mibenia.login_register.vm.SearchGamesVM
import com.mibenia.login_register.views.sub_search_games.SearchResults

/**
 * Search results item content.
 *
 * @param animationSpec Animation passed on to the results layout
 * @param pagingItems The LazyPagingItems containing game data
 * @param viewModel The SearchGamesVM instance
 */
internal class SearchResultsItemContent(
    private val animationSpec: w2_2,
    private val pagingItems: LazyPagingItems<Game>,
    private val viewModel: SearchGamesVM
) {
    /**
     * A single grid item that hands the whole results layout to SearchResults. The grid scope is
     * not used, and the same pagingItems and animation are passed straight through.
     */
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        SearchResults(viewModel, animationSpec, pagingItems)
    }
}
