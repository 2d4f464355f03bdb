/*
 * Builds a rounded search panel with three parts stacked in a column: a header row of labels
 * resolved from string resource ids, a row of tappable date chips, and a search button. Each chip
 * forwards its tap to that choice's own onClick, and the button calls onSearch. Choosing dates and
 * running the search are therefore separate callbacks supplied by the caller. Header labels and
 * chips each take weight 1, so each row splits its width evenly among its items.
 */
package com.mibenia.login_register.funds_details.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.DateToChoice

/**
 * dateList holds string resource ids, not date values. An empty list leaves its row with no
 * children, but the search button is still drawn.
 */
@Composable
fun dateSearchPanel(
    dateList: List<Int>,
    dateToChoiceList: List<DateToChoice>,
    onSearch: () -> Unit,
) {
    // The first padding sets a margin outside the clipped, coloured panel, and the last padding
    // insets the content inside it.
    Column(
        modifier = Modifier
            .padding(start = 12.dp, top = 12.dp, end = 12.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.extendedColors.panelBackground)
            .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 16.dp)
    ) {
        // Header labels, given as string resource ids
        Row(modifier = Modifier.fillMaxWidth()) {
            // With two ids, each label takes half of the row's width.
            dateList.forEach {
                Text(
                    stringResource(it),
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.extendedColors.white,
                    fontSize = 16.sp,
                )
            }
        }
        Row(
            modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // Chips share the width left after the 14 dp gaps: two chips in a 300 dp row each get
            // (300 − 14) / 2 = 143 dp.
            dateToChoiceList.forEach { choice ->
                ThrottleClickableBox(
                    Modifier
                        .height(44.dp)
                        .weight(1f)
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.extendedColors.chipBackground),
                    onClick = choice.onClick,
                ) {
                    // The enclosing box supplies the height, shape and background, and the content
                    // row fills it.
                    CalendarIconContent(choice)
                }
            }
        }
        // onSearch receives no dates, so the caller must keep track of what the chips selected.
        LabelButton(
            stringResource(R.string.search),
            true,
            Modifier.padding(top = 12.dp),
            onClick = { onSearch() },
        )
    }
}
