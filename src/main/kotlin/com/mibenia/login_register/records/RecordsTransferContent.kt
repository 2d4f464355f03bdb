/*
 * Draws one transfer record as a full-width row of four equal-weight cells separated by 1dp
 * dividerColor lines. The cells hold the caller's title, the amount with two decimals, a column
 * naming the source and target balances around a transfer_in arrow, and a status cell with a
 * colored label and a right-triangle image. Balance names come either from the platform_balance
 * string or from viewModel.gameFirmList. Every value falls back to an empty string or
 * Color.Unspecified when transfer is null.
 */
package com.mibenia.login_register.records

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.mibenia.common.model.QueryTransfersResponse
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.FundsDetailsVM

/**
 * transfer may be null. viewModel is read only for its gameFirmList, when the two balances are
 * named.
 */
internal class RecordsTransferContent(
    val title: String,
    val transfer: QueryTransfersResponse?,
    val viewModel: FundsDetailsVM
) {

    @Composable
    operator fun invoke(
        scope: BoxScope
    ) {
        val modifier = Modifier
        // status stays null unless a transfer is present. It is set inside the status row and
        // decides the label color.
        var status: Int? = null
        Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            val weighted = modifier.weight(1.0f)
            val verticalPadding = 6.dp
            val titleModifier = weighted.padding(vertical = verticalPadding)
            val textAlign = TextAlign.Center
            val theme = MaterialTheme
            val titleColor = theme.getExtendedColors().textColor
            // The title is 10sp and the other texts are 12sp, matching the font sizes in the
            // deposit row.
            val titleStyle = TextStyle(color = titleColor, fontSize = 10.sp)
            Text(this@RecordsTransferContent.title, titleModifier, textAlign = textAlign, style = titleStyle)
            val dividerModifier = modifier.fillMaxHeight()
            val dividerThickness = 1.dp
            VerticalDivider(dividerModifier, dividerThickness, theme.getExtendedColors().dividerColor)
            // statusText stays empty unless the status is 1, 2 or 3.
            var statusText = ""
            val money = this@RecordsTransferContent.transfer?.money
            // A null transfer or null money gives "". Otherwise the pattern ###,###,###,##0.00 is
            // used, which keeps two fraction digits.
            val amountText = if (money != null)
                    formatNumber("###,###,###,##0.00", money) else ""
            val amountModifier = modifier.weight(1.0f).padding(vertical = verticalPadding)
            val amountColor = theme.getExtendedColors().textColor
            val amountStyle = TextStyle(color = amountColor, fontSize = 12.sp, fontWeight = FontWeight(700))
            Text(amountText, amountModifier, textAlign = textAlign, style = amountStyle)
            VerticalDivider(dividerModifier, dividerThickness, theme.getExtendedColors().dividerColor)
            val columnModifier = modifier.padding(vertical = verticalPadding).weight(1.0f)
            // The column stacks the source name, a 16dp transfer_in arrow and the target name, all
            // centered horizontally.
            Column(columnModifier, horizontalAlignment = Alignment.CenterHorizontally) {
                // "CG" is the platform itself; other types are looked up among the game firms
                val outFirmName = if (this@RecordsTransferContent.transfer?.firmTypeOut == "CG") {
                    stringResource(R.string.platform_balance)
                } else {
                    // Takes the first firm whose firmType equals firmTypeOut, and a null list or
                    // no match gives "". With a null transfer the key is null, so only a firm with
                    // a null firmType would match.
                    this@RecordsTransferContent.viewModel.gameFirmList
                        ?.firstOrNull { it.firmType == this@RecordsTransferContent.transfer?.firmTypeOut }
                        ?.firmName ?: ""
                }
                val outStyle = TextStyle(color = theme.getExtendedColors().textColor, fontSize = 12.sp)
                Text(outFirmName, textAlign = textAlign, style = outStyle)
                Image(painterResource(R.mipmap.transfer_in), "transfer_in", Modifier.size(16.dp))
                // The target side uses the same rule: firmTypeIn "CG" shows platform_balance, and
                // any other value is matched against gameFirmList by firmType.
                val inFirmName = if (this@RecordsTransferContent.transfer?.firmTypeIn == "CG") {
                    stringResource(R.string.platform_balance)
                } else {
                    this@RecordsTransferContent.viewModel.gameFirmList
                        ?.firstOrNull { it.firmType == this@RecordsTransferContent.transfer?.firmTypeIn }
                        ?.firmName ?: ""
                }
                val inStyle = TextStyle(color = theme.getExtendedColors().textColor, fontSize = 12.sp)
                Text(inFirmName, textAlign = textAlign, style = inStyle)
            }
            val statusModifierBase = Modifier
            val statusDividerModifier = statusModifierBase.fillMaxHeight()
            VerticalDivider(statusDividerModifier, dividerThickness, theme.getExtendedColors().dividerColor)
            // The 6dp here is applied horizontally only, unlike the status cell of the deposit
            // row, which pads on all sides.
            val statusRowModifier = statusModifierBase.weight(1.0f).padding(horizontal = verticalPadding)
            Row(
                statusRowModifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(statusModifierBase.size(dividerThickness))
                // 1 = processing, 2 = success, 3 = fail
                when (this@RecordsTransferContent.transfer?.status) {
                    // Transfers mark processing with 1, whereas DepositRecordRow uses 4 for the
                    // same label.
                    1 -> statusText = stringResource(R.string.processing)
                    2 -> statusText = stringResource(R.string.success)
                    3 -> statusText = stringResource(R.string.fail)
                    else -> {}
                }
                if (this@RecordsTransferContent.transfer != null) {
                    // transfer is a read-only property of this class, so the null check lets it be
                    // smart-cast here.
                    status = this@RecordsTransferContent.transfer.status
                }
                // For example, status 2 gives the success string in successColor, and status 4
                // gives an empty label in Color.Unspecified.
                val statusColor = when (status) {
                    1 -> theme.getExtendedColors().processingColor
                    2 -> theme.getExtendedColors().successColor
                    3 -> theme.getExtendedColors().failColor
                    else -> Color.Unspecified
                }
                Text(statusText, color = statusColor, fontSize = 12.sp, textAlign = textAlign)
                Image(painterResource(R.mipmap.right_triangle), "right_triangle")
            }
        }
    }
}
