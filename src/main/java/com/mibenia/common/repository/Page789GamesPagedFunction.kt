/*
 * Adapts the Page789 games query to a suspend (page, pageSize) function for paged callers. Each
 * invocation builds a nested zero-argument call fixed to the requested page and hands it to
 * requestList. When that call runs, it sends getPage789Games the stored request with only its page
 * field replaced, so invoke(2, 20) queries with page = 2.
 */
package com.mibenia.common.repository

import com.mibenia.common.GetPage789GamesRequest
import com.mibenia.common.model.Game
import com.mibenia.common.self.requestList
import com.mibenia.common.self.ListResult
import com.mibenia.common.services.AccountService

internal class Page789GamesPagedFunction(
    private val accountService: AccountService,
    private val request: GetPage789GamesRequest
) : suspend (Int, Int) -> ListResult<Game> {
    override suspend fun invoke(page: Int, pageSize: Int): ListResult<Game> {
        return requestList(
            Page789GamesPageCall(accountService, request, page)
        )
    }

    private class Page789GamesPageCall(
        private val accountService: AccountService,
        private val request: GetPage789GamesRequest,
        private val page: Int
    ) : suspend () -> ListResult<Game> {
        override suspend fun invoke(): ListResult<Game> {
            return accountService.getPage789Games(request.copy(page = page))
        }
    }
}
