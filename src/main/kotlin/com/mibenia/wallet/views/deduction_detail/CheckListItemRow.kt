/*
 * Renders one deduction check record as a rounded card of label-value rows. The record list is
 * given at construction, and each invoke takes an index into it, as a lazy list's indexed item
 * builder supplies. The rows show the order number, time, deduction, requested amount, finished
 * valid amount and check status. The deduction and a failed status use the alert colour, and a
 * passed status uses the success colour.
 */
package com.mibenia.wallet.views.deduction_detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.mibenia.common.extend.formatNumber
import com.mibenia.common.model.CheckListItem
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.formatTimestamp
import com.mibenia.game.R

/**
 * The caller's item count must match items.size, or items[index] throws IndexOutOfBoundsException.
 */
class CheckListItemRow(val items: List<CheckListItem>) {
    /**
     * 功能说明：显示一条扣款检查记录。
     *
     * @param lazyItem Compose lazyItem参数。
     * @param index Compose index参数。
     * @return 无返回值。
     */
    @Composable
    operator fun invoke(
        lazyItem: LazyItemScope,
        index: Int
    ) {
        // Precondition: 0 <= index < items.size.
        val checkItem = items[index]
        // One 12dp value feeds the corner radius, the padding and the row spacing, so those three
        // stay equal.
        val spacing = 12.dp
        // Clip comes before background, so the RectangleShape fill is cut to the rounded corners.
        // Padding comes after background, so the content sits 12dp inside the coloured card.
        val clipped = Modifier.fillMaxWidth().clip(RoundedCornerShape(spacing))
        val modifier = clipped
            .background(MaterialTheme.getExtendedColors().cardBackground, RectangleShape)
            .padding(spacing)
        Column(
            modifier,
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.Start
        ) {
            // A null orderNo shows an empty value instead of hiding the row.
            DetailRow(
                stringResource(R.string.order_id), checkItem.orderNo ?: ""
            )
            val timeLabel = stringResource(R.string.time)
            // A missing addTime is formatted from 0 rather than skipping the row.
            val timestamp = checkItem.addTime ?: 0L
            // The pattern gives month/day/year and then a 12-hour hh:mm with an AM/PM marker.
            DetailRow(
                timeLabel, formatTimestamp(timestamp, "MM/dd/yyyy hh:mm a")
            )
            // The deduction is shown with two decimals inside the balance_negative string and uses
            // alertText as its colour.
            DetailRow(
                stringResource(R.string.deduction),
                stringResource(
                    R.string.balance_negative,
                    formatNumber(
                        "###,###,###,##0.00",
                        checkItem.deductMoney
                    )
                ),
                MaterialTheme.getExtendedColors().alertText
            )
            // Calls without a colour argument use DetailRow's default colour.
            DetailRow(
                stringResource(R.string.requested_amount),
                stringResource(
                    R.string.balance,
                    formatNumber(
                        "###,###,###,##0.00",
                        checkItem.validCheckAmount
                    )
                )
            )
            DetailRow(
                stringResource(R.string.finished_valid_amount),
                stringResource(
                    R.string.balance,
                    formatNumber(
                        "###,###,###,##0.00",
                        checkItem.finishValidAmount
                    )
                )
            )
            val checkLabel = stringResource(R.string.check)
            // isPass 为 0 表示未完成，其余（包括 null）视为成功
            val pass = checkItem.isPass
            // For example, isPass 1 or 2 gives success, and only 0 gives undone.
            val statusRes = if (pass == null || pass != 0) {
                R.string.success
            } else {
                R.string.undone
            }
            val status = stringResource(statusRes)
            val passAgain = checkItem.isPass
            // The same test is repeated for the colour, so success pairs with successText and
            // undone with alertText. Changing one condition without the other would mismatch the
            // label and its colour.
            val statusColor = if (passAgain == null || passAgain != 0) {
                MaterialTheme.getExtendedColors().successText
            } else {
                MaterialTheme.getExtendedColors().alertText
            }
            DetailRow(
                checkLabel,
                status,
                statusColor
            )
        }
    }
}
