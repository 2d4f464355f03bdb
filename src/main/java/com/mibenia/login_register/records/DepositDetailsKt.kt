/*
 * Renders a card with the details of the deposit record selected in FundsDetailsVM. It reads
 * vm.clickedDepositItem once and passes each field to DetailRow. Missing records or fields fall
 * back to empty text, a 0L timestamp or 0.0 amounts, so the card still renders with no selection.
 * The confirm button closes it by clearing vm.showDepositItemDetailsDialog.
 */
package com.mibenia.login_register.records

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.utils.formatTimestamp
import com.mibenia.common.views.LabelButton
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.FundsDetailsVM

@Composable
public fun DepositRecordDetails(vm: FundsDetailsVM) {
    // Read once per composition; if it is null, every row below shows its fallback value instead
    // of failing.
    val clickedDepositItem = vm.clickedDepositItem

    // Modifier order matters: padding first insets the card, then clip comes before background so
    // the fill follows the 12dp rounded corners.
    Column(
        modifier = Modifier
            .padding(horizontal = 31.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.extendedColors.cardBackground),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Header strip; its 8dp bottom padding adds to the column's 12dp spacing before the first
        // row.
        Box(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .fillMaxWidth()
                .height(40.dp)
                .background(MaterialTheme.extendedColors.headerBackground),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.check_details),
                color = MaterialTheme.extendedColors.titleText,
                fontSize = 16.sp,
                fontWeight = FontWeight(700)
            )
        }

        // Only the order id row passes true as the third DetailRow argument.
        DetailRow(stringResource(R.string.order_id), clickedDepositItem?.orderNo ?: "", true)

        // A null record gives 0L, so a missing time is still formatted with the 12-hour pattern
        // instead of being left blank.
        DetailRow(stringResource(R.string.time), formatTimestamp(clickedDepositItem?.addTime ?: 0L, "MM-dd-yyyy hh:mm a"))

        DetailRow(stringResource(R.string.method), clickedDepositItem?.payeeName ?: "")

        // Amounts fall back to 0.0, so formatBalance always receives a number.
        DetailRow(stringResource(R.string.amount), formatBalance(clickedDepositItem?.rechMoney ?: 0.0))

        DetailRow(stringResource(R.string.rebate_amount), formatBalance(clickedDepositItem?.rebateMoney ?: 0.0))

        // Status codes: 4 processing, 2 success, 3 fail
        val statusText = when (clickedDepositItem?.status) {
            4 -> stringResource(R.string.processing)
            2 -> stringResource(R.string.success)
            3 -> stringResource(R.string.fail)
            else -> ""
        }

        // The color mapping mirrors the text mapping above; any other or null status, e.g. 1,
        // gives empty text with Color.Unspecified.
        val statusColor = when (clickedDepositItem?.status) {
            4 -> MaterialTheme.extendedColors.statusProcessing
            2 -> MaterialTheme.extendedColors.statusSuccess
            3 -> MaterialTheme.extendedColors.statusFail
            else -> Color.Unspecified
        }

        // The status color is passed by name, skipping DetailRow's third parameter.
        DetailRow(stringResource(R.string.status), statusText, rightTextColor = statusColor)

        DetailRow(stringResource(R.string.remarks), clickedDepositItem?.reason ?: "")

        // Confirm only clears the dialog flag on the VM and leaves the selected record as it is.
        LabelButton(
            stringResource(R.string.confirm),
            true,
            Modifier
                .padding(start = 12.dp, end = 12.dp, bottom = 20.dp)
                .fillMaxWidth(),
            onClick = { vm.showDepositItemDetailsDialog = false }
        )
    }
}
