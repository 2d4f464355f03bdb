/*
 * Whenever the list of days changes, the selected day is reset to the first entry if the current
 * value is no longer in the list.
 */
package com.mibenia.common.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState

@Composable
fun DaySelectionEffect(
    days: List<Int>,
    selectedDay: MutableIntState,
) {
    LaunchedEffect(days) {
        // Days must not be empty, since first() throws NoSuchElementException on an empty list.
        if (selectedDay.intValue !in days) selectedDay.intValue = days.first()
    }
}
