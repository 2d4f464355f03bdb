package com.mibenia.games

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.mibenia.games.vm.GamesRouteVM

@Composable
internal fun GamesEntryLoader(
    vm: GamesRouteVM
) {
    // Reruns on every firm change. Paging refreshes only before the first entry.
    LaunchedEffect(vm.selectedFirm) {
        vm.hall789Games
        if (!vm.hasEnteredOnce) {
            vm.refreshSearchPaging()
        }
    }
}
