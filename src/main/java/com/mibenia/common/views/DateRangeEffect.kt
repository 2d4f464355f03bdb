/*
 * Watches the picker's selected start and end, drops repeated pairs, and sends each new pair
 * through DateRangeFlow into a DateRangeCollector; it suspends for as long as the calling
 * coroutine keeps collecting.
 */
package com.mibenia.common.views

import androidx.compose.material3.DateRangePickerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun DateRangeEffect(
    state: DateRangePickerState,
    latestOnRangeSelect: State<(Long, Long) -> Unit>,
) {
    com.mibenia.common.views.DateRangeFlow(
        snapshotFlow {
            Pair(
                state.selectedStartDateMillis,
                state.selectedEndDateMillis
            )
        }).distinctUntilChanged().collect(DateRangeCollector(latestOnRangeSelect))
}
