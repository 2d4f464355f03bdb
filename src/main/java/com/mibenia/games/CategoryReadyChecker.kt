package com.mibenia.games

import com.mibenia.games.vm.GamesRouteVM

internal suspend fun CategoryReadyChecker(vm: GamesRouteVM) {
    // Run when categories arrive, so a position stashed before they loaded is applied now.
    if (vm.categoryList.isNotEmpty()) {
        vm.consumePendingIfReady()
    }
}
