/*
 * Draws the bottom navigation bar only while the current route in backStackState is one of
 * visibleRoutes. The tab items themselves are drawn by NavigationBarContent, which shares the
 * selected-tab state, back stack and event bus.
 */
package com.mibenia.game

import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.utils.UiEventBus
import com.mibenia.common.utils.getHorizontalPadding

@Composable
internal fun BottomBarContent(
    visibleRoutes: Set<NavKey>,
    backStackState: MutableState<NavKey>,
    tabs: List<TabBean>,
    selectedTabState: MutableIntState,
    backStack: NavBackStack<NavKey>,
    uiEventBus: UiEventBus,
) {
    if (backStackState.value in visibleRoutes) {
        // The height is the value of getHorizontalPadding plus 56 dp. Tonal elevation is zero, so
        // Material3 adds no tint over the given container colour.
        NavigationBar(
            modifier = Modifier.height(getHorizontalPadding() + 56.dp),
            containerColor = MaterialTheme.extendedColors.bottomBarBackground,
            tonalElevation = 0.dp
        ) {
            NavigationBarContent(tabs, selectedTabState, backStack, uiEventBus)
        }
    }
}
