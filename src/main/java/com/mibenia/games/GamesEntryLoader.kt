package com.mibenia.games

import com.mibenia.games.vm.GamesRouteVM

internal suspend fun GamesEntryLoader(
    vm: GamesRouteVM
) {
    // Loads the categories and firms. Paging refreshes only before the first entry.
    vm.getHall789Games()
    if (!vm.hasEnteredOnce) {
        vm.refreshSearchPaging()
    }
}
