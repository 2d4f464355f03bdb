/*
 * Renders one withdrawal record row in a lazy list. It reads the item at the given index, puts the
 * formatted apply time on two lines, and wraps the row in a throttled clickable box. A divider
 * follows every row except the last.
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
import com.mibenia.common.model.UserWithdrawListResponse
import com.mibenia.common.utils.formatTimestamp
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.common.views.Divider
import com.mibenia.login_register.funds_details.FundsDetailsVM

/**
 * A null item gets an apply time of 0, which is formatted like any other timestamp, and is passed
 * as null to both the click action and the row.
 */
internal fun WithdrawRecordItem(
    pagingItems: LazyPagingItems<*>,
    viewModel: FundsDetailsVM,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val paging = pagingItems
    val paging_item = paging[index] as UserWithdrawListResponse?
    val applyTime = paging_item?.applyTime ?: 0L
    // Date and time are shown on separate lines.
    val text = formatTimestamp(applyTime, "MM/dd/yyyy hh:mm a").replace(" ", "\n")
    Column(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        // Keyed on the view model and the item, so the click action is rebuilt when the item at
        // this row changes, for example from null to a loaded record.
        val onClick = remember(viewModel, paging_item) {
            RecordsClickAction(3, viewModel, paging_item)
        }
        ThrottleClickableBox(
            onClick = { onClick() },
            content = { WithdrawRecordRow(text, paging_item) },
        )
        // With 5 items, indexes 0 to 3 get a divider and index 4 does not.
        if (paging.itemCount - 1 != index) {
            Divider()
        }
    }
}
