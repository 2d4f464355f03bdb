/*
 * Builds the content for each index of a lazy list of betting orders. Each row formats the order's
 * stat date as MM/dd/yyyy and wraps it in a throttled clickable box. Every row except the last
 * gets a divider.
 */
package com.mibenia.login_register.records

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.mibenia.common.self.BettingOrderItem
import com.mibenia.common.utils.formatTimestamp
import com.mibenia.common.views.Divider
import com.mibenia.common.views.ThrottleClickableBox

/**
 * Returns a lambda with the LazyItemScope.(Int) shape a lazy list's items content takes, so index
 * is a position in pagingItems; a null item falls back to statDate 0 for its label.
 */
internal fun RecordsItemContent(
    pagingItems: LazyPagingItems<BettingOrderItem>,
    expandSpec: w2_2
): @Composable LazyItemScope.(Int) -> Unit = { index ->
            val datatItem = pagingItems.get(index)
            val label = formatTimestamp(datatItem?.statDate ?: 0L, "MM/dd/yyyy")
            Column(
                modifier = Modifier.fillMaxWidth()
                    .heightIn(min = 40.dp)
                    .height(IntrinsicSize.Min)
            ) {
                // Keyed on expandSpec and the item, so the click action is rebuilt when either
                // changes and reused across recompositions otherwise.
                val id = remember(expandSpec, datatItem) { RecordsClickAction(0, expandSpec, datatItem) }
                ThrottleClickableBox(
                    onClick = { id() }
                ) {
                    BettingOrderRow(
                        label,
                        datatItem
                    )
                }

                // itemCount - 1 is the last index: with 5 items, rows 0 to 3 get a divider and row
                // 4 does not.
                if (pagingItems.itemCount - 1 != index) Divider()
            }
}
