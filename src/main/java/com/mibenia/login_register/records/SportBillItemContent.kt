/*
 * Renders one sport bill record in a paged list as a row of five equal-weight cells split by
 * vertical dividers: time, order number, transaction type, amount and balance. Each cell reads one
 * field of the item at the given index and falls back to blank text when the item or field is
 * null. A horizontal divider follows every row except the last.
 */
package com.mibenia.login_register.records

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.mibenia.common.extend.formatNumber
import com.mibenia.common.model.SportBillQueryResponse
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.utils.formatTimestamp
import com.mibenia.common.views.Divider

/**
 * Holds the paging items so a row can read its record and also tell whether it is the last one.
 */
internal class SportBillItemContent(
    private val pagingItems: LazyPagingItems<SportBillQueryResponse>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // This is null while the page holding this index is still a placeholder.
        val item = pagingItems[index]
        // Spaces become line breaks, so the date, clock time and AM/PM marker each sit on their
        // own line. A null item formats timestamp 0.
        val timeString =
            formatTimestamp(item?.addTime ?: 0L, "MM/dd/yyyy hh:mm a").replace(" ", "\n")
        // IntrinsicSize.Min makes the column as tall as its tallest cell, so the fillMaxHeight
        // dividers match that height instead of being unbounded.
        Column(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)
        ) {
            // Every cell has weight 1. On a 364 dp row, the four 1 dp dividers leave 360 dp, so
            // each cell gets 72 dp.
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The time text is set at 10 sp, while the other cells use 12 sp.
                Text(
                    text = timeString,
                    modifier = Modifier.weight(1.0f).padding(vertical = 6.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = MaterialTheme.extendedColors.textColor,
                        fontSize = 10.sp
                    )
                )
                VerticalDivider(
                    modifier = Modifier.fillMaxHeight(),
                    thickness = 1.dp,
                    color = MaterialTheme.extendedColors.dividerColor
                )
                // A null item or order number shows blank.
                Text(
                    text = item?.orderNo ?: "",
                    modifier = Modifier.weight(1.0f).padding(vertical = 6.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = MaterialTheme.extendedColors.textColor,
                        fontSize = 12.sp
                    )
                )
                VerticalDivider(
                    modifier = Modifier.fillMaxHeight(),
                    thickness = 1.dp,
                    color = MaterialTheme.extendedColors.dividerColor
                )
                // A type name that is missing from transactionTypeLabels, or null, shows as
                // blank rather than as the raw name.
                val transactionType =
                    transactionTypeLabels[item?.tranTypeName] ?: ""
                Text(
                    text = transactionType,
                    modifier = Modifier.weight(1.0f).padding(vertical = 6.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = MaterialTheme.extendedColors.textColor,
                        fontSize = 12.sp
                    )
                )

                VerticalDivider(
                    modifier = Modifier.fillMaxHeight(),
                    thickness = 1.dp,
                    color = MaterialTheme.extendedColors.dividerColor
                )

                // In decimal format notation this pattern groups thousands and fixes two decimals,
                // so 1234567.5 reads 1,234,567.50. A null item or money leaves the cell blank.
                val money =
                    item?.money?.let { formatNumber("###,###,###,##0.00", it) }
                        ?: ""
                Text(
                    text = money,
                    modifier = Modifier.weight(1.0f).padding(vertical = 6.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = MaterialTheme.extendedColors.textColor,
                        fontSize = 12.sp
                    )
                )

                VerticalDivider(
                    modifier = Modifier.fillMaxHeight(),
                    thickness = 1.dp,
                    color = MaterialTheme.extendedColors.dividerColor
                )
                // The balance uses the same pattern as the amount, but it is the only cell drawn
                // in bold (weight 700).
                Text(
                    text = item?.balance?.let {
                        formatNumber(
                            "###,###,###,##0.00",
                            it
                        )
                    } ?: "",
                    modifier = Modifier.weight(1.0f).padding(vertical = 6.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = MaterialTheme.extendedColors.textColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(700)
                    )
                )

            }
            // The last index, itemCount - 1, gets no divider: with 3 items, only indexes 0 and 1
            // draw one.
            if (pagingItems.itemCount - 1 != index) {
                Divider()
            }
        }
    }
}
