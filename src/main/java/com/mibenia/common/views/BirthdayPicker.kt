/*
 * Shows a date picker panel with rounded top corners, a header holding cancel and OK buttons, and
 * three scrolling columns for year, month and day. The top-level composable holds the selected
 * year, month and day as state, derives the allowed month and day lists from them, and hands each
 * list to DateColumn. When a column's scroll position changes, it writes its value back, so the
 * lists are recomputed and LaunchedEffects move any out-of-range selection to the last allowed
 * entry. No date after today can be chosen, and OK reports the date as a zero-padded
 * year-month-day string.
 */
package com.mibenia.common.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.appColors
import com.mibenia.game.R
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale

@Composable
fun birthdayPicker(
    onCancel: () -> Unit,
    onSelected: (String) -> Unit
) {
    // Today's date is read again on every recomposition. Calendar months are zero-based, so 1 is
    // added to get the range 1 to 12.
    val today = Calendar.getInstance()
    val currentYear = today[Calendar.YEAR]
    val currentMonth = today[Calendar.MONTH] + 1
    val currentDay = today[Calendar.DAY_OF_MONTH]

    // Years run from 1925 through the current year inclusive, and all three selections start at
    // today's date.
    val years = (1925..currentYear).toList()
    var selectedYear by remember { mutableIntStateOf(currentYear) }
    var selectedMonth by remember { mutableIntStateOf(currentMonth) }
    var selectedDay by remember { mutableIntStateOf(currentDay) }

    // Months after the current one cannot be picked in the current year
    val months = remember(selectedYear) {
        if (selectedYear == currentYear) (1..currentMonth).toList() else (1..12).toList()
    }
    // Example: with month 11 selected and a current month of 6, switching to the current year
    // leaves 11 outside 1..6, so the month is set to 6.
    LaunchedEffect(months) {
        if (selectedMonth !in months) selectedMonth = months.last()
    }
    val days = remember(selectedYear, selectedMonth) {
        // Day 1 is set so that a day of month carried over from today, such as 31, cannot push the
        // date into the next month before the maximum is read.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, selectedYear)
            set(Calendar.MONTH, selectedMonth - 1)
            set(Calendar.DAY_OF_MONTH, 1)
        }
        // The maximum follows leap years: February 2024 gives 29 and February 2023 gives 28.
        val maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // In the current year and month, the days stop at today. minOf keeps the list within the
        // month's real length.
        if (selectedYear == currentYear && selectedMonth == currentMonth) {
            (1..minOf(currentDay, maxDays)).toList()
        } else {
            (1..maxDays).toList()
        }
    }
    // Example: day 31 is selected and then the month changes to April, which has 30 days, so the
    // day is set to 30.
    LaunchedEffect(days) {
        if (selectedDay !in days) selectedDay = days.last()
    }

    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(MaterialTheme.appColors.sheetBackground)
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(MaterialTheme.appColors.sheetHeaderBackground),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ThrottleClickableBox(
                modifier = Modifier.padding(start = 19.dp),
                onClick = { onCancel() }
            ) {
                Text(stringResource(android.R.string.cancel))
            }
            Text(
                text = stringResource(R.string.birthday),
                style = TextStyle(
                    color = MaterialTheme.appColors.titleText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            // Locale.US keeps the digits ASCII on any device. For example, 2001, 3 and 7 become
            // "2001-03-07".
            ThrottleClickableBox(
                modifier = Modifier.padding(end = 19.dp),
                onClick = {
                    onSelected(
                        String.format(Locale.US, "%04d-%02d-%02d", selectedYear, selectedMonth, selectedDay)
                    )
                }
            ) {
                Text(stringResource(android.R.string.ok))
            }
        }
        Row(
            Modifier
                .fillMaxWidth()
                .heightIn(max = 220.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Each column writes its value into the shared state, and that state drives the months
            // and days lists above.
            DateColumn(years, selectedYear, { it.toString() }, Modifier.weight(1f), { selectedYear = it })
            DateColumn(months, selectedMonth, { it.toString() }, Modifier.weight(1f), { selectedMonth = it })
            DateColumn(days, selectedDay, { it.toString() }, Modifier.weight(1f), { selectedDay = it })
        }
    }
}

/**
 * Shows the items as a snapping wheel. The item at the first visible index sits in the middle row
 * and is reported as the selection.
 */
@Composable
fun DateColumn(
    items: List<Int>,
    selectedValue: Int,
    itemText: (Int) -> String,
    modifier: Modifier,
    onValueSelected: (Int) -> Unit
) {
    val itemHeight = 44.dp
    val selectedIndex = items.indexOf(selectedValue)
    // A value missing from items starts the list at index 0. The index is used only as the initial
    // scroll position, so later changes to selectedValue do not scroll the list.
    val lazyListState = rememberLazyListState(if (selectedIndex < 0) 0 else selectedIndex)
    val scope = rememberCoroutineScope()

    // The list is padded by two rows on each side, so the first visible item sits in the middle row
    val centerIndex by remember { derivedStateOf { lazyListState.firstVisibleItemIndex } }
    // This runs each time the first visible index changes. getOrNull skips indexes past the end of
    // a list that has shrunk, and equal values are not reported again.
    LaunchedEffect(centerIndex) {
        val value = items.getOrNull(centerIndex)
        if (value != null && value != selectedValue) onValueSelected(value)
    }

    // Snapping makes a fling settle on a whole row, so one item always lines up with the middle
    // slot.
    val flingBehavior = rememberSnapFlingBehavior(lazyListState)

    // With 44dp rows and a column 220dp tall, the middle row covers 88dp to 132dp. This matches
    // the Spacer that the Box centers.
    Box(modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
        // Highlight behind the selected row
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(itemHeight)
                .background(MaterialTheme.appColors.selectionBackground)
        )
        LazyColumn(
            modifier = Modifier.fillMaxHeight(),
            state = lazyListState,
            contentPadding = PaddingValues(vertical = itemHeight * 2),
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = flingBehavior
        ) {
            itemsIndexed(items) { index, item ->
                Box(
                    modifier = Modifier
                        .height(itemHeight)
                        .clickable { scope.launch { lazyListState.animateScrollToItem(index) } },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = itemText(item),
                        fontWeight = if (item == selectedValue) FontWeight.Bold else FontWeight.Normal
                    )
                }
            }
        }
    }
}
