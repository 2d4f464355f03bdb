/*
 * Shows the game type list as a grid item, wrapping GameList in a Box whose alpha follows
 * visibleState.
 */
package com.mibenia.games

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.mibenia.common.views.GameList
import com.mibenia.games.vm.GamesRouteVM

@Composable
internal fun LazyGridItemScope.GamesTypeItemRenderer(
    visibleState: MutableState<Boolean>,
    listState: LazyListState,
    vm: GamesRouteVM
) {
    // Alpha 0 only stops drawing; the list keeps its layout space and stays composed.
    Box(
        modifier = Modifier
            .alpha(if (visibleState.value) 1f else 0f)
    ) {
        // remember(vm) rebuilds the row content only when vm changes.
        GameList(
            listState,
            vm,
            vm.gamesTypeIsCanSelected,
            remember(vm) { GamesRowItemContent(vm, 1) }
        )
    }
}
