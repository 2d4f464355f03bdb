/*
 * Loads betting orders page by page for Paging 3 by copying a base request with the current page
 * and size and calling the account service. Pages are numbered from 1, totals from the first page
 * go to totalsCallback, and any thrown error becomes a LoadResult.Error.
 */
package com.mibenia.common.self

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mibenia.common.model.QueryFirstOrdersRequest
import com.mibenia.common.services.AccountService

class BettingOrderPagingSource(
    private val accountService: AccountService,
    private val baseRequest: QueryFirstOrdersRequest,
    private val totalsCallback: (Double, Double, Int) -> Unit
) : PagingSource<Int, BettingOrderItem>() {
    /**
     * Finds the page holding the anchor by stepping from the closest page's keys: prevKey + 1, or
     * nextKey - 1 if there is no previous page.
     */
    override fun getRefreshKey(state: PagingState<Int, BettingOrderItem>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BettingOrderItem> = try {
        val page = params.key ?: 1
        // A page size of zero or less in the base request falls back to 20.
        val pageSize = baseRequest.pageSize.takeIf { it > 0 } ?: 20
        val request = baseRequest.copy(page = page, pageSize = pageSize)
        val response = accountService.queryFirstOrders(request)
        val payload = response.t ?: BettingHistoryPage()
        val total = payload.totalCount ?: 0
        val items = payload.orderList.orEmpty()

        // Totals are reported only when page 1 loads, so a refresh keyed to a later page leaves
        // them unchanged.
        if (page == 1) {
            totalsCallback(
                payload.totalBet ?: 0.0,
                payload.totalWin ?: 0.0,
                payload.totalCount ?: 0
            )
        }

        val loaded = (page - 1) * pageSize + items.size
        val nextPage = page + 1
        // For example, page 2 of size 20 with 15 items and a total of 35 gives loaded = 35, so
        // there is no next page. An empty page or a zero total also ends paging.
        val hasNext = items.isNotEmpty() && total != 0 && loaded < total
        LoadResult.Page(
            data = items,
            prevKey = if (page == 1) null else page - 1,
            nextKey = if (hasNext) nextPage else null
        )
    } catch (throwable: Throwable) {
        LoadResult.Error(throwable)
    }
}
