/*
 * Draws one deposit record as a full-size row of four equal-weight cells separated by 1dp
 * recordDivider lines. The cells hold the caller's title, the recharge amount, the payee name, and
 * a status cell with a colored label and a right-triangle image. Every value except the title is
 * read from the optional DepositRecordsResponse. A null record therefore leaves the amount, payee
 * and status blank, while the title still shows.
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
import com.mibenia.common.model.DepositRecordsResponse
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

/**
 * title is drawn as given. depositRecord may be null, and each cell that reads it then falls back
 * to an empty string.
 */
internal class DepositRecordRow(private val title: String, private val depositRecord: DepositRecordsResponse?) {

    @Composable
    operator fun invoke(boxScope: BoxScope): Unit {
        val aVar = Modifier
        val colors = MaterialTheme.getExtendedColors()
        // aVar is the bare Modifier, and each cell builds its own chain from it. weight(1f) on
        // four cells splits the width left after the three 1dp dividers into quarters.
        Row(aVar.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            val cellPadding = 6.dp
            // Title, amount and payee each get the same weight and the same 6dp vertical padding,
            // so the cells stay alike.
            val titleModifier = aVar.weight(1.0F).padding(vertical = cellPadding)
            val centerAlign = TextAlign.Center
            val titleColor = colors.recordText
            // The title uses a smaller 10sp style, while the amount, payee and status texts are
            // 12sp.
            val create_style = TextStyle(color = titleColor, fontSize = 10.sp)
            Text(title, titleModifier, textAlign = centerAlign, style = create_style)

            val fillMaxHeight = aVar.fillMaxHeight()
            val thinSize = 1.dp
            VerticalDivider(fillMaxHeight, thinSize, colors.recordDivider)

            // progressText starts empty, and only the status switch below may replace it, so a
            // null or unknown status shows no text.
            var progressText = ""

            val rechMoney = depositRecord?.rechMoney

            // A null record or null rechMoney gives "". Otherwise the pattern ###,###,###,##0 is
            // used, which has no fraction part, unlike the two-decimal pattern for transfer
            // amounts.
            val formattedRechMoney = rechMoney?.let {
                formatNumber("###,###,###,##0", it)
            } ?: ""

            val amountModifier = aVar.weight(1.0F).padding(vertical = cellPadding)
            Text(
                formattedRechMoney,
                amountModifier,
                colors.recordText,
                fontSize = 12.sp,
                fontWeight = FontWeight(700),
                textAlign = centerAlign,
            )

            VerticalDivider(fillMaxHeight, thinSize, colors.recordDivider)

            // A null record or a null payeeName leaves this cell blank.
            val dedText = depositRecord?.payeeName ?: ""

            val payeeModifier = aVar.weight(1.0F).padding(vertical = cellPadding)
            Text(dedText, payeeModifier, colors.recordText, fontSize = 12.sp, textAlign = centerAlign)

            VerticalDivider(fillMaxHeight, thinSize, colors.recordDivider)

            // The status cell is its own nested row.
            val statusCellModifier = aVar.weight(1.0F).padding(horizontal = cellPadding, vertical = cellPadding)
            // This cell pads 6dp on all sides, while the title, amount and payee cells pad only
            // vertically.
            Row(
                statusCellModifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 1dp spacer sits before the status text.
                Spacer(aVar.size(thinSize))

                // Status codes: 4 shows processing, 2 success and 3 fail.
                when (depositRecord?.status) {
                    4 -> progressText = stringResource(R.string.processing)
                    2 -> progressText = stringResource(R.string.success)
                    3 -> progressText = stringResource(R.string.fail)
                    else -> {}
                }

                // Must use the same status codes as the text switch above, or a label would get
                // another status's color. Unknown statuses use Color.Unspecified.
                val w_textColor_2 = when (depositRecord?.status) {
                    4 -> colors.processingText
                    2 -> colors.successText
                    3 -> colors.failText
                    else -> Color.Unspecified
                }

                // The text and color come from the two switches above. For status 3, for example,
                // the fail string is drawn in failText.
                Text(progressText, color = w_textColor_2, fontSize = 12.sp, textAlign = centerAlign)

                // The image is passed no modifier, unlike the 20dp arrow in
                // TransactionHistoryHeader.
                Image(painterResource(R.mipmap.right_triangle), "right_triangle")
            }
        }
    }
}
