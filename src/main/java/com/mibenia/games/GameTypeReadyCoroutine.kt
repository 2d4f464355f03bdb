/*
 * Restores the game-type row's saved scroll position once: it returns early if no position is
 * saved or gameTypeReady is set, then scrolls and marks both rows ready.
 */
package com.mibenia.games

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.mibenia.games.vm.GamesRouteVM

internal suspend fun GameTypeReadyCoroutine(
    vm: GamesRouteVM,
    gameTypeListState: LazyListState,
    gameTypeReady: MutableState<Boolean>,
    providerTypeReady: MutableState<Boolean>,
) {
    if (!vm.hasGameTypePos || gameTypeReady.value) return
    gameTypeListState.scrollToItem(vm.gameTypeIndex, vm.gameTypeOffset)
    gameTypeReady.value = true
    providerTypeReady.value = true
}
