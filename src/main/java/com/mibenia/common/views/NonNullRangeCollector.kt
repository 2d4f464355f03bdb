package com.mibenia.common.views

import kotlinx.coroutines.flow.FlowCollector

/** Passes a pair on only when both of its values are set. */
class NonNullRangeCollector<T>(
    val upstream: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Throws ClassCastException if a value that is not a Pair reaches this collector.
        val range = value as Pair<*, *>

        // Either component must be a Long or null, or the cast throws.
        val startSeconds = range.component1() as Long?
        val expiresSeconds = range.component2() as Long?

        if (startSeconds != null && expiresSeconds != null) {
            // Forwards the original pair unchanged.
            upstream.emit(value)
        }
    }
}
