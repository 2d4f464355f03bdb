package com.mibenia.common.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mibenia.common.model.ApiException
import com.mibenia.common.self.ListResult

/**
 * Pages a list endpoint from page 1 on. Paging ends at an empty page, once total rows are loaded,
 * or after the first page when [onlyFirstPage] is set; a failed result becomes a load error.
 */
class NetworkPagingSource<T : Any>(
    private val fetch: suspend (Int, Int) -> ListResult<T>,
    private val pageSize: Int,
    private val onlyFirstPage: Boolean,
) : PagingSource<Int, T>() {
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: 1
        val result = fetch(page, pageSize)
        if (!result.success) return LoadResult.Error(ApiException(result.code, result.msg.orEmpty()))
        val items = result.resolveRows()
        val hasNext = !onlyFirstPage && items.isNotEmpty() && (page - 1) * pageSize + items.size < result.total
        return LoadResult.Page(
            data = items,
            prevKey = if (page == 1) null else page - 1,
            nextKey = if (hasNext) page + 1 else null
        )
    }
}
