/*
 * When the month list changes, a selected month that is missing from the new list is replaced by
 * the list's first month.
 */
package com.mibenia.common.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState

@Composable
fun MonthSelectionEffect(
    months: List<Int>,
    selectedMonth: MutableIntState,
) {
    LaunchedEffect(months) {
        // Months must be non-empty, because first() throws on an empty list.
        if (selectedMonth.intValue !in months) selectedMonth.intValue = months.first()
    }
}
