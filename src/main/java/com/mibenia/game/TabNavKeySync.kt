package com.mibenia.game

import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.u3_2
import androidx.navigation3.runtime.s_2

private suspend fun TabNavKeySync(currentTab: TabBean, navKey: u3_2<s_2?>) {
    // Values from snapshotFlow are copied into navKey; collect runs until this coroutine is
    // cancelled.
    snapshotFlow(CurrentTabKey(currentTab, 0)).collect(NavKeyCollector(navKey))
}
