/*
 * Copies each distinct NavKey that NavActions yields for currentTab into navKey, suspending until
 * the collecting coroutine is cancelled.
 */
package com.mibenia.game

import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.MutableState
import androidx.navigation3.runtime.NavKey

internal suspend fun TabNavKeySync(currentTab: TabBean, navKey: MutableState<NavKey>) {
    snapshotFlow(NavActions(currentTab, 0)).collect(NavKeyCollector(navKey))
}
