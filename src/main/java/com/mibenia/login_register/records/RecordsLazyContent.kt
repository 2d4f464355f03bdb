package com.mibenia.login_register.records

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems

/**
 * Id 0 shows betting order rows, and every other id shows sport bill rows.
 */
class RecordsLazyContent(
    private val pagingItems: LazyPagingItems<*>,
    private val id: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val paging = pagingItems
        val index = id
        when (index) {
            0 -> {
                // Emits one row for each paging item counted when the list body is built.
                val count = paging.itemCount
                scope.items(
                    count = count,
                    itemContent = BettingOrderItemRow(
                        pagingItems = paging,
                    ),
                )
            }

            else -> {
                val count = paging.itemCount
                scope.items(
                    count = count,
                    itemContent = SportBillItemContent(
                        pagingItems = paging,
                    ),
                )
            }
        }
    }
}
