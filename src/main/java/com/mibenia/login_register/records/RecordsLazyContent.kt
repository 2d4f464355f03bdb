/*
 * Adds one row per loaded paging item to a lazy list. Rows show betting order day items when id is
 * 0 and sport bills for any other id, and the untyped paging items are cast to match.
 */
package com.mibenia.login_register.records

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import com.mibenia.common.model.SportBillQueryResponse
import com.mibenia.common.self.BettingOrderDayItem

class RecordsLazyContent(
    private val pagingItems: LazyPagingItems<*>,
    private val id: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val paging = pagingItems
        val index = id
        when (index) {
            0 -> {
                // itemCount is read once here, so the list size reflects what was loaded when
                // invoke ran.
                val count = paging.itemCount
                // The lambda's index parameter shadows the local index that holds id, so inside a
                // row it means the row position.
                scope.items(
                    count = count,
                    itemContent = { index ->
                        @Suppress("UNCHECKED_CAST")
                        BettingOrderItemRow(paging as LazyPagingItems<BettingOrderDayItem>, index)
                    },
                )
            }

            else -> {
                val count = paging.itemCount
                // A new SportBillItemContent is built for every row and called with the item scope
                // and row index. Its cast is checked only when an item is read.
                scope.items(
                    count = count,
                    itemContent = { index ->
                        SportBillItemContent(
                            @Suppress("UNCHECKED_CAST")
                            (paging as LazyPagingItems<SportBillQueryResponse>),
                        )(this, index)
                    },
                )
            }
        }
    }
}
