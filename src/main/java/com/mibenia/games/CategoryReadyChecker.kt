package com.mibenia.games

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.mibenia.games.vm.GamesRouteVM

@Composable
internal fun CategoryReadyChecker(vm: GamesRouteVM) {
    // Keyed on emptiness, so this fires when categories first arrive, not on every list change.
    LaunchedEffect(vm.categoryList.isNotEmpty()) {
        if (vm.categoryList.isNotEmpty()) {
            vm.consumePendingIfReady()
        }
    }
}
