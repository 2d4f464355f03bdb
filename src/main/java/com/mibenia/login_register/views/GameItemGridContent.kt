package com.mibenia.login_register.views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import com.mibenia.common.model.Game
import com.mibenia.common.views.RankItem
import com.mibenia.login_register.vm.SearchGamesVM

/**
 * Content of one recommended game cell in the grid.
 *
 * Cells whose game is not loaded yet stay empty.
 *
 * @param animationSpec Animation passed on to the game item
 * @param pagingItems The LazyPagingItems containing game data
 * @param viewModel The SearchGamesVM instance
 */
internal class GameItemGridContent(
    private val animationSpec: w2_2,
    private val pagingItems: LazyPagingItems<Game>,
    private val viewModel: SearchGamesVM
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // Indexing LazyPagingItems gives null for a slot that is not loaded yet, and the read also
        // lets paging load pages near this index.
        val game = pagingItems[index]
        if (game != null) {
            // Keyed on viewModel and game, so the click action is rebuilt only when this cell
            // shows a different game or model.
            val onClick = remember(viewModel, game) {
                GameClickAction(viewModel, game, 1)
            }
            RankItem(game, index, animationSpec, { onClick() })
        }
    }
}
