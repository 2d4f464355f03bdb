/*
 * Draws one row of a paged transfer-record list as a throttled clickable box, with its time split
 * onto separate lines. A divider follows every row except the last.
 */
package com.mibenia.login_register.records

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.mibenia.common.model.QueryTransfersResponse
import com.mibenia.common.utils.formatTimestamp
import com.mibenia.common.views.Divider
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.login_register.funds_details.FundsDetailsVM

@Composable
fun LazyItemScope.TransferRecordItemRow(
    pagingItems: LazyPagingItems<QueryTransfersResponse>,
    viewModel: FundsDetailsVM,
    index: Int
) {
    val response = pagingItems[index]
    // A response that is not loaded yet falls back to timestamp 0 and is still formatted.
    val timeFormatString = formatTimestamp(
        timestamp = response?.addTime ?: 0L,
        format = "MM/dd/yyyy hh:mm a"
    ).replace(" ", "\n")
    Column(
        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)
    ) {
        // The handler is remembered by view model and response, so it is rebuilt only when this
        // row's record changes.
        val onClick = remember(viewModel, response) { RecordsClickAction(1, viewModel, response) }
        ThrottleClickableBox(
            onClick = { onClick() },
            content = { RecordsTransferContent(timeFormatString, response, viewModel)(this) }
        )
        // No divider after the last item
        if (pagingItems.itemCount - 1 != index) {
            Divider()
        }
    }
}
