package com.mibenia.game

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.s3_2
import androidx.compose.runtime.u3_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.s_2
import androidx.navigation3.ui.NavDisplay

// Scaffold body: applies the top/bottom insets only on screens that need them
// and shows the back stack of the currently selected tab.
internal fun appScaffoldContent(
    topInsetScreens: Set<s_2>,
    bottomInsetScreens: Set<s_2>,
    backStackState: u3_2<s_2?>,
    entries: List<TabBean>,
    pagerState: s3_2,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    val contentModifier = Modifier
        .padding(
            top = if (topInsetScreens.contains(backStackState.value)) innerPadding.calculateTopPadding() else 0.dp,
            bottom = if (bottomInsetScreens.contains(backStackState.value)) innerPadding.calculateBottomPadding() else 0.dp,
        )
        .then(h5_2.c)

    Box(modifier = contentModifier) {
        // pagerState.f() must return an index within entries, or this throws
        // IndexOutOfBoundsException.
        val tab = entries[pagerState.f()]
        // Each tab keeps its own back stack and entry provider; only the selected tab's are
        // displayed.
        NavDisplay(
            backStack = tab.stack,
            entryProvider = tab.entryProvider,
        )
    }
}
