/*
 * Renders the recent-big-wins section: an icon-and-title row, a four-column header, then a
 * fixed-height list of vm.recentBigWinList records drawn by recordItemContent. The header row and
 * each record row share the same 36dp height, 8dp side padding, 7dp gaps and column sizing:
 * weights 7 and 3, and fixed widths of 80dp and 60dp. That shared layout is what keeps each header
 * label above its values, so a change to one row's columns must be repeated in the other. Records
 * show the game, the player, the bet time as HH:mm and a highlighted profit amount.
 */
package com.mibenia.home.home_sub_view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.common.extend.formatNumber
import com.mibenia.common.model.RecordResultListResponse
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.utils.formatTimestamp
import com.mibenia.common.views.LazyItemList
import com.mibenia.game.R
import com.mibenia.home.vm.HomeVM

@Composable
fun RecentBigWins(vm: HomeVM) {
    // Order matters: positions 0 to 3 pick each label's alignment and width below, and they must
    // follow the record row's column order.
    val titles = listOf(
        stringResource(R.string.game),
        stringResource(R.string.player),
        stringResource(R.string.time),
        stringResource(R.string.big_win)
    )
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.height(28.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.mipmap.recent_big_wins),
                contentDescription = "icon",
                modifier = Modifier.size(24.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.recent_big_wins),
                style = TextStyle(
                    color = MaterialTheme.extendedColors.titleText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700)
                )
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(7.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            titles.forEachIndexed { index, title ->
                val style = TextStyle(
                    color = MaterialTheme.extendedColors.headerText,
                    fontSize = 14.sp
                )
                // First column aligns to the start, last to the end, the rest centered
                val textAlign = when (index) {
                    0 -> TextAlign.Start
                    titles.size - 1 -> TextAlign.End
                    else -> TextAlign.Center
                }
                // On a 360dp row: 360 − 16 padding − 21 for three 7dp gaps − 140 fixed = 183dp,
                // split 7:3 into about 128dp for the game and 55dp for the big win.
                val modifier = when (index) {
                    0 -> Modifier.weight(7f)
                    1 -> Modifier.width(80.dp)
                    2 -> Modifier.width(60.dp)
                    3 -> Modifier.weight(3f)
                    else -> Modifier
                }
                Text(
                    text = title,
                    modifier = modifier,
                    textAlign = textAlign,
                    style = style
                )
            }
        }

        // The 212dp height fits about 5.9 of the 36dp record rows.
        LazyItemList(
            vm.recentBigWinList,
            Modifier
                .fillMaxWidth()
                .height(212.dp),
            0f,
            false,
            recordItemContent
        )
    }
}

/**
 * One record row, laid out like the header row above: game and big win share the free width 7:3,
 * player and time keep the same fixed 80dp and 60dp.
 */
val recordItemContent: @Composable (Int, Any) -> Unit = { _, item ->
    val record = item as RecordResultListResponse
    val style = TextStyle(
        color = MaterialTheme.extendedColors.primaryText,
        fontSize = 14.sp
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null game or player falls back to an empty string, and maxLines = 1 keeps each cell to
        // a single line within the 36dp row.
        Text(text = record.games ?: "", modifier = Modifier.weight(7f), textAlign = TextAlign.Start, style = style, maxLines = 1)
        Text(text = record.player ?: "", modifier = Modifier.width(80.dp), textAlign = TextAlign.Center, style = style, maxLines = 1)
        // A null betTime shows as empty, and unlike its neighbours this cell sets no maxLines.
        Text(
            text = record.betTime?.let { formatTimestamp(it, "HH:mm") } ?: "",
            modifier = Modifier.width(60.dp),
            textAlign = TextAlign.Center,
            style = style
        )
        // profitAmount goes to formatNumber as it is, with no null fallback here, and only this
        // column swaps the primary colour for the highlight one.
        Text(
            text = formatNumber("###,###,###,##0.00", record.profitAmount),
            modifier = Modifier.weight(3f),
            textAlign = TextAlign.End,
            style = style.copy(color = MaterialTheme.extendedColors.highlightText),
            maxLines = 1
        )
    }
}
