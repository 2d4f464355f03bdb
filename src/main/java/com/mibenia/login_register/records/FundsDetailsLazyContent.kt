/*
 * Fills a lazy list with one row per loaded paging item and picks the row renderer by id: 0 for
 * transfers, 1 for deposits, 2 for withdrawals and any other value for betting orders. The paging
 * items and view model are held untyped and cast inside each branch. The id must therefore match
 * both the real element type and the view model class: a wrong view model fails as soon as invoke
 * runs, while a wrong element type fails only when a row reads an item.
 */
package com.mibenia.login_register.records

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import com.mibenia.common.model.DepositRecordsResponse
import com.mibenia.common.model.QueryTransfersResponse
import com.mibenia.common.self.BettingOrderItem
import com.mibenia.login_register.funds_details.FundsDetailsVM

class FundsDetailsLazyContent(
    private val pagingItems: LazyPagingItems<*>,
    private val viewModel: Any,
    private val id: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (id) {
            0 -> {
                val vm = viewModel as FundsDetailsVM
                val paging = pagingItems
                // Unchecked generic cast: a wrong element type goes unnoticed here and fails
                // later, when a row reads its item.
                @Suppress("UNCHECKED_CAST")
                val transfers = paging as LazyPagingItems<QueryTransfersResponse>
                // The row count is itemCount at the moment invoke runs, and each row reads its
                // item by position from the same paging items.
                scope.items(
                    count = paging.itemCount,
                    itemContent = { index -> TransferRecordItemRow(transfers, vm, index) },
                )
            }

            // A new DepositRecordItemContent is built for every row and then called with the item
            // scope and row index.
            1 -> {
                val vm = viewModel as FundsDetailsVM
                val paging = pagingItems
                scope.items(
                    count = paging.itemCount,
                    itemContent = { index ->
                        DepositRecordItemContent(
                            pagingItems = @Suppress("UNCHECKED_CAST") (paging as LazyPagingItems<DepositRecordsResponse>),
                            viewModel = vm,
                        )(this, index)
                    },
                )
            }

            // WithdrawRecordItem accepts untyped paging items and casts each item itself, so this
            // branch needs no cast.
            2 -> {
                val vm = viewModel as FundsDetailsVM
                val paging = pagingItems
                scope.items(
                    count = paging.itemCount,
                    itemContent = WithdrawRecordItem(
                        pagingItems = paging,
                        viewModel = vm,
                    ),
                )
            }

            else -> {
                // Any id other than 0, 1 or 2 requires a w2_2 here, which is passed on as the
                // expand spec.
                val vm = viewModel as w2_2
                val paging = pagingItems
                scope.items(
                    count = paging.itemCount,
                    itemContent = RecordsItemContent(
                        pagingItems = @Suppress("UNCHECKED_CAST") (paging as LazyPagingItems<BettingOrderItem>),
                        expandSpec = vm,
                    ),
                )
            }
        }
    }
}
