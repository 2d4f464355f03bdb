/*
 * Suspending auto-scroller for a lazy list. It waits until the first snapshotFlow becomes true,
 * then jumps to startIndex. A child coroutine then records when user scrolling ends. The main loop
 * steps the list about every 16 ms while the user is idle. The collector writes the shared LongRef
 * and the loop reads it.
 */
package com.mibenia.common.views

import android.os.SystemClock
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.mibenia.common.extend.LazyListStateLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Scrolls the list by a fixed step per frame, pausing while the user scrolls and for a while after.
private class LazyListAutoScroller(
    private val listState: LazyListState,
    private val speedPxPerSecond: Float,
    private val startIndex: Int,
) {
    suspend fun run(scope: CoroutineScope) {
        // first suspends until the lambda yields true.
        snapshotFlow(LazyListStateLambda(listState, 4)).first { it as Boolean }
        // A failed jump is swallowed, and scrolling continues from the current position.
        runCatching { listState.scrollToItem(startIndex, 0) }
        // The ref starts at 0, so the idle check passes at once unless elapsedRealtime is below
        // 1200 ms.
        val lastUserScrollEndTime = Ref.LongRef()
        scope.launch {
            snapshotFlow(LazyListStateLambda(listState, 5)).collect(ScrollEndTimeCollector(lastUserScrollEndTime))
        }
        // Distance per 16 ms frame, for example 120 px/s * 16 / 1000 = 1.92 px.
        val frameDelta = speedPxPerSecond * 16 / 1000f
        while (scope.isActive) {
            val userIdle = !listState.isScrollInProgress &&
                (SystemClock.elapsedRealtime() - lastUserScrollEndTime.element) >= 1200L
            if (userIdle) {
                try {
                    listState.scrollBy(frameDelta)
                    delay(16L)
                } catch (e: CancellationException) {
                    // scrollBy is cancelled when another scroll, such as a user drag, takes over.
                    // While the scope is active this only pauses for 50 ms; cancellation of the
                    // scope itself is rethrown.
                    if (!scope.isActive) throw e
                    delay(50L)
                } catch (e: IllegalStateException) {
                    // An IllegalStateException ends auto-scrolling for good.
                    return
                }
            } else {
                delay(50L)
            }
        }
    }

    // Records the time at which a user scroll ends.
    private class ScrollEndTimeCollector(
        private val lastUserScrollEndTime: Ref.LongRef,
    ) : FlowCollector<Any?> {
        private var wasScrolling = false
        override suspend fun emit(value: Any?) {
            val scrolling = value as Boolean
            // Only a true-to-false change stamps the time; the initial value and repeated values
            // do not.
            if (wasScrolling && !scrolling) {
                lastUserScrollEndTime.element = SystemClock.elapsedRealtime()
            }
            wasScrolling = scrolling
        }
    }
}
