/*
 * Emits one NavigationBarItem per entry in tabs and marks as selected the item whose position
 * equals selectedTabState. Clicks go through AuthNavAction, which gets the tab index, back stack,
 * event bus and selected-tab state. TabItemContent draws both the icon and the text of each item,
 * so the item's own label stays null.
 */
package com.mibenia.game

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.utils.UiEventBus

@Composable
internal fun RowScope.NavigationBarContent(
    tabs: List<TabBean>,
    selectedTabState: MutableIntState,
    backStack: NavBackStack<NavKey>,
    uiEventBus: UiEventBus,
) {
    for ((i, tab) in tabs.withIndex()) {
        // The click handler is remembered per index, state, stack and bus. A new AuthNavAction is
        // built only when one of these changes, not on every recomposition.
        NavigationBarItem(
            selected = selectedTabState.intValue == i,
            onClick = remember(
                i,
                selectedTabState,
                backStack,
                uiEventBus
            ) { AuthNavAction(i, backStack, uiEventBus, selectedTabState) },
            icon = { TabItemContent(i, tab, selectedTabState) },
            modifier = Modifier.padding(top = 6.dp),
            colors = NavigationBarItemDefaults.colors(
                indicatorColor = MaterialTheme.extendedColors.tabIndicator
            ),
            label = null
        )
    }
}
