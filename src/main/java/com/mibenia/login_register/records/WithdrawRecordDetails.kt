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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.model.UserWithdrawListResponse
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.utils.formatTimestamp
import com.mibenia.common.views.LabelButton
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.FundsDetailsVM

/**
 * Details card of one withdraw record, laid out like the deposit details: order id (copyable),
 * apply time, method, amount, status and remark, then a confirm button that hides the dialog.
 */
@Composable
internal fun WithdrawRecordDetails(item: UserWithdrawListResponse, viewModel: FundsDetailsVM) {
    Column(
        modifier = Modifier
            .padding(horizontal = 31.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.extendedColors.cardBackground),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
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

        DetailRow(stringResource(R.string.order_id), item.orderNo ?: "", true)

        DetailRow(stringResource(R.string.time), formatTimestamp(item.applyTime ?: 0L, "MM-dd-yyyy hh:mm a"))

        DetailRow(stringResource(R.string.method), item.uwType ?: "")

        DetailRow(stringResource(R.string.amount), formatBalance(item.applyMoney ?: 0.0))

        // Same state codes as the withdraw record row: 1 processing, 2 success, 3 fail, 9 pending.
        val statusText = when (item.orderState) {
            1 -> stringResource(R.string.processing)
            2 -> stringResource(R.string.success)
            3 -> stringResource(R.string.fail)
            9 -> stringResource(R.string.pending111)
            else -> ""
        }
        val statusColor = when (item.orderState) {
            1 -> MaterialTheme.extendedColors.statusProcessing
            2 -> MaterialTheme.extendedColors.statusSuccess
            3 -> MaterialTheme.extendedColors.statusFail
            else -> Color.Unspecified
        }

        DetailRow(stringResource(R.string.status), statusText, rightTextColor = statusColor)

        DetailRow(stringResource(R.string.remarks), item.reason ?: "")

        // Confirm only hides the withdraw details.
        val onConfirm = remember(viewModel) { RecordsDialogDismissAction(viewModel, 3) }
        LabelButton(
            stringResource(R.string.confirm),
            true,
            Modifier
                .padding(start = 12.dp, end = 12.dp, bottom = 20.dp)
                .fillMaxWidth(),
            onClick = { onConfirm() }
        )
    }
}
