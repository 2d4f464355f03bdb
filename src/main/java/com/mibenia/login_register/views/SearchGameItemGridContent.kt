package com.mibenia.login_register.views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.mibenia.common.model.Game
import com.mibenia.common.views.GameCard
import com.mibenia.common.vm.RefreshType
import com.mibenia.login_register.vm.SearchGamesVM

/**
 * Content of one search result cell in the grid.
 *
 * Cells whose game is not loaded yet stay empty.
 *
 * @param animationSpec Animation passed on to the game card
 * @param pagingItems The LazyPagingItems containing game data
 * @param viewModel The SearchGamesVM instance
 */
internal class SearchGameItemGridContent(
    private val animationSpec: w2_2,
    private val pagingItems: LazyPagingItems<Game>,
    private val viewModel: SearchGamesVM
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // An unloaded slot returns early and leaves the cell empty. Reading the index also lets
        // paging fetch the pages around it.
        val game = pagingItems[index] ?: return
        // Unlike the recommended cells, search results use GameCard with the keyword refresh type.
        GameCard(
            game,
            viewModel,
            RefreshType.SearchGamesModelKeyWord,
            animationSpec,
            (-1).dp,
            (-1).dp
        )
    }
}
