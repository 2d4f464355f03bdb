/*
 * Adapts one entry of a game list to a lazy-list item: the caller builds a slot with the list and
 * its settings, then invokes it for each index.
 */
package com.mibenia.home.home_sub_view

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.mibenia.common.model.Game
import com.mibenia.common.views.GameCard
import com.mibenia.common.vm.HomeViewModel
import com.mibenia.common.vm.RefreshType

class GameItemSlot(
    private val games: List<Game>,
    private val recent: Boolean,
    private val vm: HomeViewModel,
    private val animationSpec: w2_2,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val game = games[index]
        // The recent flag picks RecentGame, otherwise Hall789Games, and the card is drawn 105dp by
        // 140dp.
        val refreshType = if (recent) RefreshType.RecentGame else RefreshType.Hall789Games
        GameCard(
            game, vm, refreshType, animationSpec,
            105.dp, 140.dp
        )
    }
}
