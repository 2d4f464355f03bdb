/*
 * Loads BettingOrderDayItem rows for Paging by calling querySecondOrders with the base request
 * copied to the requested page and size. Pages start at 1, and any thrown error is returned as an
 * error result.
 */
package com.mibenia.common.self

import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mibenia.common.model.QueryFirstOrdersRequest
import com.mibenia.common.services.AccountService

@StabilityInferred(parameters = 0)
class BettingOrderDayPagingSource(
    private val api: AccountService,
    private val baseReq: QueryFirstOrdersRequest,
    private val onTotals: (Double, Double, Int) -> Unit
) : PagingSource<Int, BettingOrderDayItem>() {

    override fun getRefreshKey(state: PagingState<Int, BettingOrderDayItem>): Int? {
        val anchor = state.anchorPosition ?: return null
        // Keys step by one, so a neighbour's previous key plus one, or its next key minus one, is
        // the anchor's page.
        return state.closestPageToPosition(anchor)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
    }

    override suspend fun load(
        params: PagingSource.LoadParams<Int>
    ): PagingSource.LoadResult<Int, BettingOrderDayItem> {
        return try {
            val page = params.key ?: 1
            val pageSize = baseReq.pageSize.takeIf { it > 0 } ?: 20
            val resp = api.querySecondOrders(
                baseReq.copy(page = page, pageSize = pageSize)
            )
            val result = resp.t
            val list = result?.orderList
            val rows = list?.data.orEmpty()
            // With no count at either level, total is 0, which ends paging after this page.
            val total = list?.totalCount ?: result?.totalCount ?: 0
            // Totals are only reported together with the first page.
            if (page == 1) {
                onTotals(result?.totalBet ?: 0.0, result?.totalWin ?: 0.0, total)
            }
            // There is no next key once the rows seen reach total: page 2, size 20, 15 rows and
            // total 35 give 20+15=35.
            PagingSource.LoadResult.Page(
                data = rows,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (rows.isEmpty() || total == 0 || (page - 1) * pageSize + rows.size >= total) null else page + 1
            )
        } catch (t: Throwable) {
            PagingSource.LoadResult.Error(t)
        }
    }
}
