/*
 * Shows a Material 3 date range picker, with no title, headline or mode toggle, inside a rounded
 * column half the screen's height. It reports the chosen start and end dates back to the caller.
 * The picker state limits which days can be picked through TimeReachedPredicate. A snapshot flow
 * watches the two selected dates and calls onRangeSelect with each new pair in epoch milliseconds.
 * Either value may be null while the range is incomplete.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.mibenia.common.theme.extendedColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RangeSelector(
    onRangeSelect: (Long?, Long?) -> Unit,
) {
    val dateRangePickerState = rememberDateRangePickerState(
        selectableDates = TimeReachedPredicate()
    )
    val screenHeight = LocalConfiguration.current.screenHeightDp
    val screenWidthHeight = screenHeight.dp
    // Reading the callback through rememberUpdatedState keeps the effect below running across
    // recompositions while it still calls the newest onRangeSelect.
    val currentOnRangeSelect by rememberUpdatedState(onRangeSelect)

    // Reports every change of the selected range to the latest callback.
    LaunchedEffect(dateRangePickerState) {
        // A snapshot flow skips pairs equal to the last one, so picking the same dates again does
        // not call back twice. The current pair, typically nulls before any pick, is sent as soon
        // as collection starts.
        snapshotFlow {
            dateRangePickerState.selectedStartDateMillis to dateRangePickerState.selectedEndDateMillis
        }.collect { (start, end) ->
            currentOnRangeSelect(start, end)
        }
    }

    // Despite its name, screenWidthHeight holds only the screen height in dp, so the column is
    // half of it: an 800 dp tall screen gives a 400 dp column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(screenWidthHeight / 2 * 1)
            .clip(RoundedCornerShape(12.dp))
    ) {
        // Both end days use the theme's border color, days between them use it at half alpha, and
        // today's date and the in-range days get white text.
        DateRangePicker(
            state = dateRangePickerState,
            title = null,
            headline = null,
            showModeToggle = false,
            colors = DatePickerDefaults.colors(
                containerColor = MaterialTheme.extendedColors.backgroundSecondary,
                todayDateBorderColor = MaterialTheme.extendedColors.borderPrimary,
                todayContentColor = Color.White,
                dayInSelectionRangeContentColor = Color.White,
                dayInSelectionRangeContainerColor = MaterialTheme.extendedColors.borderPrimary.copy(alpha = 0.5f),
                selectedDayContainerColor = MaterialTheme.extendedColors.borderPrimary,
                dayContentColor = MaterialTheme.extendedColors.textPrimary,
            )
        )
    }
}
