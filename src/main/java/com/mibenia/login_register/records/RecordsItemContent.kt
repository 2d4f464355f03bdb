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
import com.mibenia.common.views.ThrottleClickable

/**
 * One record card: a date label followed by four detail rows. Only PPR has a fallback (0) when the
 * item or profit is null.
 */
@Composable
private fun OrderRowLambda(
    label: String,
    datatItem: BettingOrderItem?,
) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // 日期
            Text(
                text = label,
                style = MaterialTheme.typography.labelSmall,
                modifier = Modifier.padding(top = 5.dp)
            )

            DetailRow(
                "Total Pay-ins",
                "${datatItem?.paidPrice}",
                true
            )
            DetailRow(
                "Total Pay-outs",
                "${datatItem?.gotCash}",

                )
            DetailRow(
                "PPR",
                "${datatItem?.profit ?: 0L}",
                true
            )
            DetailRow(
                "Report",
                "",
                false,
            )
        }
}

/**
 * Builds item content for a lazy list by index. LazyPagingItems.get also signals access so paging
 * can load nearby pages, and it returns null for placeholders.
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
                // Keyed on expandSpec and the item so the click action is rebuilt only when one of
                // them changes.
                val id: () -> Unit = remember(expandSpec, datatItem) { RecordsClickAction(expandSpec, datatItem) }
                ThrottleClickable(
                    onClick = id, function = {
                        OrderRowLambda(
                            label,
                            datatItem
                        )
                    }
                )

                // No divider under the last item.
                if (pagingItems.itemCount - 1 != index) Divider()
            }
}
