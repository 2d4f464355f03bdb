/*
 * Shows CommonHeader only while the current route is in visibleRoutes. Its contact and home clicks
 * call NavActions for the selected tab, with 1 and 2 as the second argument.
 */
package com.mibenia.game

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.NavKey
import com.mibenia.common.model.ConfigViewModel
import com.mibenia.common.views.common_header.CommonHeader

@Composable
internal fun TopBarContent(
    visibleRoutes: Set<NavKey>,
    tabs: List<TabBean>,
    configViewModel: ConfigViewModel,
    backStackState: MutableState<NavKey>,
    selectedTabState: MutableIntState,
) {
    if (backStackState.value in visibleRoutes) {
        val index = selectedTabState.intValue
        // selectedTabState must hold an index within tabs, or this lookup throws.
        val tab = tabs[index]
        // Both lambdas are remembered per tab, so they are rebuilt only when the selected tab
        // changes. Each click creates a new NavActions.
        val onContactClick: () -> Unit = remember(tab) { { NavActions(tab, 1).invoke() } }
        val onHomeClick: () -> Unit = remember(tab) { { NavActions(tab, 2).invoke() } }
        CommonHeader(
            configViewModel,
            onContactClick,
            onHomeClick
        )
    }
}
