/*
 * Draws one row of a paged betting-order list as five equal-width, centred columns with vertical
 * dividers between them: time, firm name, game name, bet amount and net amount. The row fetches
 * its item by index from the paging items. While that item is still null, as it is for a
 * placeholder, each column shows an empty string. The net amount is coloured by its sign. A
 * horizontal divider follows every row except the last, judged against the current paging item
 * count.
 */
package com.mibenia.login_register.records

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.mibenia.common.extend.formatNumber
import com.mibenia.common.self.BettingOrderDayItem
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.formatTimestamp
import com.mibenia.common.views.Divider

@Composable
fun LazyItemScope.BettingOrderItemRow(
    pagingItems: LazyPagingItems<BettingOrderDayItem>,
    index: Int
) {
    // Indexing LazyPagingItems also records an access, which lets paging load further pages as
    // rows appear.
    val item = pagingItems[index]
    // A null item gives an empty string instead of a formatted zero timestamp. The pattern's two
    // spaces become line breaks, so the date, the clock time and the AM/PM marker stack on three
    // lines.
    val timeFormatString = if (item == null) "" else formatTimestamp(
        timestamp = item?.addTime ?: 0L,
        format = "MM/dd/yyyy hh:mm a"
    ).replace(" ", "\n")
    // Intrinsic minimum height sizes the row to its tallest text, with a 40dp floor. This gives
    // the fillMaxHeight dividers a finite height to stretch to inside a lazy list.
    Column(
        modifier = Modifier.fillMaxWidth().heightIn(min = 40.dp).height(IntrinsicSize.Min)
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This column uses a smaller 10sp font than the 12sp of the others because it spans
            // three lines.
            Text(
                text = timeFormatString,
                modifier = Modifier.weight(1f).padding(vertical = 6.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = MaterialTheme.getExtendedColors().textColor,
                    fontSize = 10.sp
                )
            )
            VerticalDivider(Modifier.fillMaxHeight(), 1.dp, MaterialTheme.getExtendedColors().dividerColor)
            Text(
                text = item?.firmName ?: "",
                modifier = Modifier.weight(1f).padding(vertical = 6.dp),
                color = MaterialTheme.getExtendedColors().textColor,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
            VerticalDivider(Modifier.fillMaxHeight(), 1.dp, MaterialTheme.getExtendedColors().dividerColor)
            Text(
                text = item?.gameName ?: "",
                modifier = Modifier.weight(1f).padding(vertical = 6.dp),
                color = MaterialTheme.getExtendedColors().textColor,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
            VerticalDivider(Modifier.fillMaxHeight(), 1.dp, MaterialTheme.getExtendedColors().dividerColor)
            Text(
                text = item?.betAmount?.let {
                    // The pattern groups thousands and has no fraction digits, while the net
                    // amount below keeps two.
                    formatNumber("###,###,###,##0", it)
                } ?: "",
                modifier = Modifier.weight(1f).padding(vertical = 6.dp),
                color = MaterialTheme.getExtendedColors().textColor,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
            VerticalDivider(Modifier.fillMaxHeight(), 1.dp, MaterialTheme.getExtendedColors().dividerColor)
            val netText = item?.netAmount?.let {
                formatNumber("###,###,###,##0.00", it)
            } ?: ""
            val netAmount = item?.netAmount
            // Positive net amounts use the gain color, others the loss color; no amount keeps the text color
            val colorOrNull = when {
                netAmount == null -> null
                // Converting to Double lets any numeric type be compared. Exactly zero fails the
                // test and falls to the loss colour: 0 gets lossColor, while 0.01 gets gainColor.
                netAmount.toDouble() > 0.0 -> MaterialTheme.getExtendedColors().gainColor
                else -> MaterialTheme.getExtendedColors().lossColor
            }
            val textColor = colorOrNull ?: MaterialTheme.getExtendedColors().textColor
            Text(
                text = netText,
                modifier = Modifier.weight(1f).padding(vertical = 6.dp),
                color = textColor,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
        // No divider after the last item
        if (pagingItems.itemCount - 1 != index) {
            // With 20 loaded items, index 19 skips this divider and indexes 0 through 18 draw it.
            Divider()
        }
    }
}
