package com.mibenia.game

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.NavDisplay

// Scaffold body: applies the top/bottom insets only on screens that need them
// and shows the back stack of the currently selected tab.
internal fun appScaffoldContent(
    topInsetScreens: Set<NavKey>,
    bottomInsetScreens: Set<NavKey>,
    backStackState: MutableState<NavKey>,
    entries: List<TabBean>,
    pagerState: MutableIntState,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    val contentModifier = Modifier
        .padding(
            top = if (topInsetScreens.contains(backStackState.value)) innerPadding.calculateTopPadding() else 0.dp,
            bottom = if (bottomInsetScreens.contains(backStackState.value)) innerPadding.calculateBottomPadding() else 0.dp,
        )
        .fillMaxSize()

    Box(modifier = contentModifier) {
        // pagerState.intValue must be an index within entries, or this throws
        // IndexOutOfBoundsException.
        val tab = entries[pagerState.intValue]
        // Each tab keeps its own back stack and entry provider; only the selected tab's are
        // displayed.
        NavDisplay(
            backStack = tab.stack,
            entryProvider = tab.provider,
        )
    }
}
