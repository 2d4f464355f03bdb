/*
 * Wraps an upstream flow of start/end pairs; on each collect, the downstream collector is handed
 * to the upstream wrapped in a NonNullRangeCollector.
 */
package com.mibenia.common.views

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DateRangeFlow(
    private val upstream: Flow<Pair<Long?, Long?>>,
) : Flow<Pair<Long?, Long?>> {
    override suspend fun collect(
        collector: FlowCollector<Pair<Long?, Long?>>
    ) {
        upstream.collect(
            NonNullRangeCollector(
                collector
            )
        )
    }
}
