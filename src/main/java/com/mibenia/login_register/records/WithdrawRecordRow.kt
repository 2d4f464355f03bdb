/*
 * Lays out one withdrawal record as four equal-width cells split by full-height dividers: the
 * caller's orderNo, the record's own orderNo, the formatted applied amount, and a coloured status
 * with a trailing arrow. The record may be null. In that case every cell except the first shows
 * empty text and the status colour is Unspecified, while the dividers and the arrow still appear.
 * The row fills the enclosing Box, so the Box decides the row height that the dividers stretch to.
 */
package com.mibenia.login_register.records

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.common.extend.formatNumber
import com.mibenia.common.model.UserWithdrawListResponse
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R

@Composable
internal fun BoxScope.WithdrawRecordRow(
    orderNo: String,
    withdraw: UserWithdrawListResponse?
) {
    Row(
        modifier = Modifier.fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every cell uses weight(1f), so the four cells split evenly the width that is left after
        // the 1 dp dividers. padding is chained after weight, so the 6 dp vertical inset falls
        // inside each cell.
        Text(
            modifier = Modifier.Companion
                .weight(1f)
                .then(
                    Modifier.padding(
                        vertical = 6.dp
                    )
                ),
            text = orderNo,
            style = TextStyle(
                textAlign = TextAlign.Center,
                fontSize = 10.sp,
                color = MaterialTheme.extendedColors.recordText
            )
        )
        VerticalDivider(
            color = MaterialTheme.extendedColors.divider,
            modifier = Modifier.Companion.fillMaxHeight(),
            thickness = 1.dp
        )
        // Either a null record or a null orderNo gives an empty string here rather than the text
        // "null".
        val withdrawOrderNo = withdraw?.orderNo ?: ""
        Text(
            modifier = Modifier.Companion
                .weight(1f)
                .then(Modifier.padding(vertical = 6.dp)),
            text = withdrawOrderNo,
            style = TextStyle(
                textAlign = TextAlign.Center,
                fontSize = 10.sp,
                color = MaterialTheme.extendedColors.recordText
            )
        )
        VerticalDivider(
            color = MaterialTheme.extendedColors.divider,
            modifier = Modifier.Companion.fillMaxHeight(),
            thickness = 1.dp
        )
        // The amount is formatted only when the record and its applyMoney are both non-null;
        // otherwise the cell is empty. The pattern asks for comma grouping in threes, at least one
        // integer digit and no fraction digits.
        val amount = withdraw?.applyMoney?.let {
            formatNumber("###,###,###,##0", it)
        } ?: ""
        // The amount is the only bold cell and uses 12 sp, against 10 sp for the two order number
        // cells.
        Text(
            modifier = Modifier.Companion
                .weight(1f)
                .then(Modifier.padding(vertical = 6.dp)),
            text = amount,
            style = TextStyle(
                textAlign = TextAlign.Center,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.extendedColors.recordText
            )
        )
        VerticalDivider(
            color = MaterialTheme.extendedColors.divider,
            modifier = Modifier.Companion.fillMaxHeight(),
            thickness = 1.dp
        )
        Row(
            modifier = Modifier.Companion
                .weight(1f)
                .then(
                    Modifier.padding(
                        vertical = 6.dp,
                        horizontal = 6.dp
                    )
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With SpaceBetween, this 1 dp spacer takes the start slot and the arrow takes the end
            // slot. That places the status text midway between them instead of against the cell's
            // left edge.
            Spacer(modifier = Modifier.Companion.size(1.dp))
            // A null record, a null orderState, or any code other than 1, 2, 3 and 9 gives empty
            // text. For example, code 4 shows nothing but the arrow.
            val statusText = when (withdraw?.orderState) {
                1 -> stringResource(R.string.processing)
                2 -> stringResource(R.string.success)
                3 -> stringResource(R.string.fail)
                9 -> stringResource(R.string.pending111)
                else -> ""
            }
            // Code 9 and unknown codes share Color.Unspecified. Keep these branches in step with
            // statusText when adding a state.
            val statusColor =
                when (withdraw?.orderState) {
                    1 -> MaterialTheme.extendedColors.processingColor
                    2 -> MaterialTheme.extendedColors.successColor
                    3 -> MaterialTheme.extendedColors.failColor
                    9 -> Color.Unspecified
                    else -> Color.Unspecified
                }

            Text(
                text = statusText,
                style = TextStyle(
                    textAlign = TextAlign.Center,
                    fontSize = 12.sp,
                    color = statusColor
                )
            )
            // The arrow has no size modifier, so it is drawn at the painter's intrinsic size.
            Image(
                painter = painterResource(R.mipmap.right_triangle),
                contentDescription = "right_triangle"
            )
        }
    }
}
