package com.mibenia.common.views

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.LazyListAutoScroll(
    speedPxPerSecond: Float,
    listState: LazyListState,
    startIndex: Int,
) {
    // Wait until the list reports content before jumping to the start index
    snapshotFlow { listState.layoutInfo.totalItemsCount > 0 }
        .first { it }
    // A failed jump is ignored, and scrolling then starts from the current position.
    runCatching {
        listState.scrollToItem(index = startIndex, scrollOffset = 0)
    }

    // Scroll in 16 ms steps until cancelled or the list rejects the scroll
    val deltaPerTick = (speedPxPerSecond * 16L) / 1000f
    // Each tick moves speed × 16 / 1000 px; 120 px/s gives 1.92 px.
    while (isActive) {
        // CancellationException extends IllegalStateException, so it is rethrown first; otherwise
        // cancellation would just break.
        try {
            listState.scrollBy(deltaPerTick)
            delay(16)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: IllegalStateException) {
            break
        }
    }
}
