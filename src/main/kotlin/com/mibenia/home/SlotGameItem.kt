/*
 * Draws one slot game card for a grid index, passing the game, view model, navigator and refresh
 * type on to GameCard.
 */
package com.mibenia.home

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.mibenia.common.model.Game
import com.mibenia.common.views.GameCard
import com.mibenia.common.vm.RefreshType
import com.mibenia.home.vm.HomeVM

/**
 * Composable item for slot games list.
 */
class SlotGameItem(
    val games: List<Game>,
    val homeVM: HomeVM,
    val navigator: w2_2,
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
            // Index must be below games.size.
            val game = games[index]
            // Slot cards use the same refresh type as the hot games cards.
            val refreshType = RefreshType.Hall789Games
            // One value fills both size arguments, as HallGameItemContent does.
            val size = (-1).dp
            GameCard(
                game,
                homeVM,
                refreshType,
                navigator,
                size,
                size,
            )
    }
}
