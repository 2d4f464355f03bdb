package com.mibenia.common.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import com.mibenia.common.model.Game
import com.mibenia.common.utils.DefaultValueProvider
import com.mibenia.common.vm.HomeViewModel

/**
 * Renders the game at a wrapped list index; a null game draws nothing. The lazy-item scope is
 * never read, only index.
 */
internal class GameItemContent2(
    val pagingGames: LazyPagingItems<Game>,
    val viewModel: HomeViewModel,
    val animationSpec: androidx.compose.animation.core.w2_2
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(items: LazyItemScope, index: Int) {
        // Example: with 10 games, index 23 shows game 3. pagingGames.itemCount must not be 0, or
        // the modulo throws ArithmeticException.
        // The list index wraps around the loaded games
        val game = this@GameItemContent2.pagingGames[index % this@GameItemContent2.pagingGames.itemCount]
        if (game != null) {
            // The click handler is remembered without keys, so it stays the same instance
            // whichever game is shown.
            val onClick = remember { DefaultValueProvider(5) } as () -> Unit
            ThrottleClickableBox(
                onClick = onClick,
                content = GameRankItemContent(
                    game,
                    this@GameItemContent2.viewModel,
                    this@GameItemContent2.animationSpec
                ).content
            )
        }
    }
}
