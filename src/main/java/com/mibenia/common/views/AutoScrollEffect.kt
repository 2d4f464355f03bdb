/*
 * Waits until the condition read from LazyListStateLambda(listState, 3) first yields true, then
 * scrolls the list by a fixed step about every 16 ms until the coroutine is cancelled or a scroll
 * throws IllegalStateException.
 */
package com.mibenia.common.views

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.mibenia.common.extend.LazyListStateLambda
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive

internal suspend fun AutoScrollEffect(
    density: Density,
    reverse: Boolean,
    listState: LazyListState,
    scrollSpeedDpPerSecond: Float
) {
    coroutineScope {
        // Suspend until the list-state condition first becomes true.
        snapshotFlow(LazyListStateLambda(listState, 3)).first { it as Boolean }

        val pxPerSecond = with(density) { scrollSpeedDpPerSecond.dp.toPx() }
        // The step is sized for one 16 ms tick: 60 dp/s at density 2 gives 120 px/s, so each step
        // is 1.92 px.
        var deltaPerFrame = pxPerSecond * 16 / 1000f
        if (reverse) deltaPerFrame = -deltaPerFrame

        while (isActive) {
            try {
                listState.scrollBy(deltaPerFrame)
                delay(16)
            } catch (e: CancellationException) {
                // Cancellation must propagate instead of being swallowed.
                throw e
            } catch (e: IllegalStateException) {
                break
            }
        }
    }
}
