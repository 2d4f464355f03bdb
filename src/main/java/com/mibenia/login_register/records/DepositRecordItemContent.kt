/*
 * Renders one deposit record in a paged list. The item at the index is read from the paging items,
 * and its time is formatted onto separate lines. The row is drawn inside a throttled clickable
 * box, and a tap runs a RecordsClickAction. A divider follows every row except the last.
 */
package com.mibenia.login_register.records

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.mibenia.common.extend.formatNumber
import com.mibenia.common.model.DepositRecordsResponse
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.utils.formatTimestamp
import com.mibenia.common.views.Divider
import com.mibenia.common.views.ThrottleClickableBox
import androidx.compose.runtime.remember
import com.mibenia.login_register.funds_details.FundsDetailsVM

/**
 * Draws one deposit record row with four equal-width columns: time, amount, payee and status.
 * The whole row can be tapped.
 */
internal class DepositRecordItemContent(
    private val pagingItems: LazyPagingItems<DepositRecordsResponse>,
    private val viewModel: FundsDetailsVM
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Indexing LazyPagingItems returns null for a placeholder that has not loaded yet, so each
        // use of item below is null-safe.
        val item = pagingItems[index]
        // A null item formats timestamp 0. Replacing spaces puts the date, clock time and AM/PM
        // marker on separate lines.
        val timeString =
            formatTimestamp(item?.addTime ?: 0L, "MM/dd/yyyy hh:mm a").replace(" ", "\n")
        Column(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)
        ) {
            // A tap goes through RecordsClickAction with code 2 and this item, which may still be
            // null.
            val onClick = remember(viewModel, item) { RecordsClickAction(2, viewModel, item) }
            ThrottleClickableBox(
                onClick = { onClick() },
                content = { DepositRecordRow(timeString, item)(this) }
            )
            // Only the last index skips the divider: with itemCount 5, index 4 gives 4 == 4, so no
            // divider is drawn.
            if (pagingItems.itemCount - 1 != index) {
                Divider()
            }
        }
    }
}
