/*
 * Renders one row of a betting summary table with four equal-width cells: a title, then the
 * order's bet count, bet amount and net amount, separated by 1dp vertical dividers. Each number
 * cell reads its field through a null-safe chain, so a null order or a null field leaves that cell
 * blank instead of failing. The count goes through formatNumber with a pattern that has no decimal
 * part. Both amounts use a pattern with two fixed decimals. All text colors and divider colors
 * come from the extended theme.
 */
package com.mibenia.login_register.records

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.mibenia.common.extend.formatNumber
import com.mibenia.common.self.BettingOrderItem
import com.mibenia.common.theme.getExtendedColors

@Composable
internal fun BettingOrderRow(
    title: String,
    order: BettingOrderItem?
) {
    // Every cell has weight(1f), so the title and the three values each take a quarter of the
    // width whatever their text length.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The title uses 10sp while the value cells use 12sp, so labels read smaller than the
        // figures beside them.
        Text(
            text = title,
            modifier = Modifier.weight(1f)
                .padding(vertical = 6.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = MaterialTheme.getExtendedColors().tableText,
                fontSize = 10.sp
            )
        )
        // The same divider sits between each pair of cells, three in all, to draw the table's
        // column lines.
        VerticalDivider(
            modifier = Modifier.fillMaxHeight(),
            thickness = 1.dp,
            color = MaterialTheme.getExtendedColors().dividerColor
        )
        // The count pattern ends in "0" with no decimal part, so a count of zero still prints "0"
        // rather than a blank. Only a null value gives "".
        Text(
            text = order?.betCount?.let {
                formatNumber(
                    "###,###,###,##0",
                    it
                )
            } ?: "",
            modifier = Modifier.weight(1f).padding(
                vertical = 6.dp
            ),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = MaterialTheme.getExtendedColors().tableText,
                fontSize = 12.sp
            )
        )
        VerticalDivider(
            modifier = Modifier.fillMaxHeight(),
            thickness = 1.dp,
            color = MaterialTheme.getExtendedColors().dividerColor
        )
        // The bet amount pattern keeps two fixed decimals, unlike the count cell.
        Text(
            text = order?.betAmount?.let {
                formatNumber(
                    "###,###,###,##0.00",
                    it
                )
            } ?: "",
            modifier = Modifier.weight(1f).padding(
                vertical = 6.dp
            ),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = MaterialTheme.getExtendedColors().tableText,
                fontSize = 12.sp
            )
        )
        VerticalDivider(
            modifier = Modifier.fillMaxHeight(),
            thickness = 1.dp,
            color = MaterialTheme.getExtendedColors().dividerColor
        )
        Text(
            text = order?.netAmount?.let {
                // This uses the same pattern as bet amount, so net amount shows exactly two
                // decimals. For example, 1234 shows as "1,234.00".
                formatNumber(
                    "###,###,###,##0.00",
                    it
                )
            } ?: "",
            modifier = Modifier.weight(1f).padding(
                vertical = 6.dp
            ),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = MaterialTheme.getExtendedColors().tableText,
                fontSize = 12.sp
            )
        )
    }
}
