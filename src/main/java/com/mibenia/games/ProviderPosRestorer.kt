/*
 * Scrolls the provider type row to a saved position once, then marks both type rows ready. It
 * waits until the list holds more items than the target index, scrolls, and sets
 * providerPosRestored so later calls skip it.
 */
package com.mibenia.games

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.mibenia.common.extend.scrollToIndex
import com.mibenia.games.vm.GamesRouteVM
import kotlinx.coroutines.flow.first

internal suspend fun ProviderPosRestorer(
    vm: GamesRouteVM,
    providerTypeListState: LazyListState,
    providerPosRestored: MutableState<Boolean>,
    providerTypeReady: MutableState<Boolean>,
    gameTypeReady: MutableState<Boolean>

) {
    // providerPosRestored keeps the restore to one pass.
        if (vm.hasProviderTypePos && !providerPosRestored.value) {
            // With a firm selected, providerTypeIndex 2 gives 3; otherwise index 0.
            val targetIndex = if (vm.selectedFirm != null) vm.providerTypeIndex + 1 else 0

            // Wait until the list holds the target item before scrolling to it
            snapshotFlow { providerTypeListState.layoutInfo.totalItemsCount }
                .first { it > targetIndex }

            scrollToIndex(providerTypeListState, targetIndex)
            // The flags are set only after the scroll finishes.
            providerPosRestored.value = true
            providerTypeReady.value = true
            gameTypeReady.value = true
        }
}
