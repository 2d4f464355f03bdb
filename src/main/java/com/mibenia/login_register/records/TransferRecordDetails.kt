/*
 * Renders a details card for the conversion record held in the view model's clickedConversionItem.
 * The firm type code on each side becomes a display name: the code "CG" shows as the platform
 * balance, and any other code is looked up in gameFirmList. The order id, time, amount, status and
 * a combined route remark are each turned into text first. These values are then laid out as
 * label/value rows under a title bar, followed by a confirm button.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.extend.formatNumber
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.formatTimestamp
import com.mibenia.common.views.LabelButton
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.FundsDetailsVM

@Composable
internal fun TransferRecordDetails(viewModel: FundsDetailsVM) {
    // When nothing has been clicked this is null, and every value below falls back to an empty
    // string, a zero timestamp or the blank status, so the card still renders.
    val clickItem = viewModel.clickedConversionItem
    //转出
    val inName = if (clickItem?.firmTypeOut == "CG") stringResource(R.string.platform_balance) else {
        // A null gameFirmList or no firm matching the code leaves the name empty.
        val name =viewModel.gameFirmList?.firstOrNull { it.firmType == clickItem?.firmTypeOut }
        name?.firmName ?: ""
    }
    //转入
    val outName = if (clickItem?.firmTypeIn == "CG") stringResource(R.string.platform_balance) else {
        val name = viewModel.gameFirmList?.firstOrNull { it.firmType == clickItem?.firmTypeIn }
        name?.firmName ?: ""
    }
    val orderNo = clickItem?.orderNo ?: ""
    // A missing addTime is passed as 0L, so the shown time is whatever formatTimestamp produces
    // for zero.
    val time = formatTimestamp(clickItem?.addTime ?: 0L, format = "MM-dd-yyyy hh:mm a")
    // Only a non-null money is formatted; a null amount shows as an empty string.
    val amount = clickItem?.money?.let { formatNumber("###,###,###,##0", it) }
        ?: ""

    // Codes 1, 2 and 3 map to processing, success and fail with their theme colors; any other
    // code, or a null item, gives empty text with Color.Unspecified.
    val (status, statusTextColor) = when (clickItem?.status) {
        1 -> stringResource(R.string.processing) to MaterialTheme.getExtendedColors().processingColor
        2 -> stringResource(R.string.success) to MaterialTheme.getExtendedColors().successColor
        3 -> stringResource(R.string.fail) to MaterialTheme.getExtendedColors().failColor
        else -> "" to Color.Unspecified
    }
    // Reads as the firmTypeOut name, an arrow, then the firmTypeIn name; with both names empty it
    // is just " -> ".
    val remark = "$inName -> $outName"

    Column(
        modifier = Modifier
            .padding(horizontal = 31.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.getExtendedColors().dialogBackground),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Box(modifier = Modifier
            .padding(bottom = 8.dp)
            .fillMaxWidth()
            .height(40.dp)
            .background(MaterialTheme.getExtendedColors().titleBarBackground)
        , contentAlignment = Alignment.Center) {
            Text(
                text = stringResource(R.string.check_details),
                fontSize = 16.sp,
                color = MaterialTheme.getExtendedColors().titleTextColor,
                fontWeight = FontWeight(700)
            )
        }

        // Only the order id row enables copying.
        DetailRow(stringResource(R.string.order_id), orderNo, enableCopy = true)   //订单ID
        DetailRow(stringResource(R.string.time), time)                  //申请时间
        DetailRow(stringResource(R.string.transfer_out), inName)        //转出
        DetailRow(stringResource(R.string.transfer_in), outName)        //转入
        DetailRow(stringResource(R.string.amount), amount)
        // The status row is the only one that overrides the value text color.
        DetailRow(stringResource(R.string.status), status, rightTextColor = statusTextColor)
        DetailRow(stringResource(R.string.remarks), remark)
        // Confirm only hides the conversion details.
        val onConfirm = remember(viewModel) { RecordsDialogDismissAction(viewModel, 1) }
        // onConfirm is remembered with viewModel as its key, so recompositions reuse one action
        // instance until the view model changes.
        LabelButton(
            stringResource(R.string.confirm),
            true,
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp, bottom = 20.dp)
                .fillMaxWidth(),
            onClick = { onConfirm() }
        )
    }
}
