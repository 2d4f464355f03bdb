/*
 * Renders one hot-game card in the home grid: invoke takes the game at index and passes it to
 * GameCard with the view model, RefreshType.Hall789Games, the w2_2 and one negative size for both
 * dimensions.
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

class HallGameItemContent(
    val games: List<Game>,
    val vm: HomeVM,
    val transition: w2_2
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
            // index must lie within games, or the lookup throws.
            val game = games[index]
            val size = (-1).dp
            GameCard(
                game,
                vm,
                RefreshType.Hall789Games,
                transition,
                size,
                size,
            )
    }
}
