/*
 * Turns a picked pair of epoch milliseconds into a local-zone time range and passes it to whatever
 * callback the State holds when each pair arrives, so the caller's newest lambda is the one
 * invoked.
 */
package com.mibenia.common.views

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset

class DateRangeCollector(
    private val latestOnRangeSelect: State<(Long, Long) -> Unit>,
) : FlowCollector<Pair<Long?, Long?>> {
    override suspend fun emit(value: Pair<Long?, Long?>) {
        val zone = ZoneId.systemDefault()

        // Picker values mark UTC midnight, so each day is read in UTC and then re-anchored to
        // local midnight; both ends must be non-null here.
        val startDate = Instant.ofEpochMilli(value.first!!)
            .atZone(ZoneOffset.UTC).toLocalDate()
        val endDate = Instant.ofEpochMilli(value.second!!)
            .atZone(ZoneOffset.UTC).toLocalDate()

        val startMillis = startDate.atStartOfDay(zone).toInstant().toEpochMilli()
        // When the end day is today, the range stops at the current instant; any other end day
        // runs to its last millisecond, 23:59:59.999 local.
        val endMillis = if (endDate == LocalDate.now(zone)) {
            System.currentTimeMillis()
        } else {
            endDate.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli() - 1L
        }

        latestOnRangeSelect.value(startMillis, endMillis)
    }
}
