/*
 * Turns a stored QueryTransfersRequest into a function of page number. The outer invoke chooses
 * the page and the nested call carries it until AccountService.queryTransfers receives the request
 * with page overwritten. Invocations share only the constructor's service and request, so pages
 * can be asked for in any order.
 */
package com.mibenia.common.repository

import com.mibenia.common.model.QueryTransfersRequest
import com.mibenia.common.model.QueryTransfersResponse
import com.mibenia.common.self.requestList
import com.mibenia.common.self.ListResult
import com.mibenia.common.services.AccountService

/**
 * Paged loader for transfers. Each call wraps the requested page in its own single-request call
 * and passes it to requestList.
 */
internal class QueryTransfersPagedFunction(
    private val accountService: AccountService,
    private val request: QueryTransfersRequest
) : suspend (Int, Int) -> ListResult<QueryTransfersResponse> {
    override suspend fun invoke(page: Int, pageSize: Int): ListResult<QueryTransfersResponse> {
        return requestList(
            QueryTransfersPageCall(accountService, request, page)
        )
    }

    private class QueryTransfersPageCall(
        private val accountService: AccountService,
        private val request: QueryTransfersRequest,
        private val page: Int
    ) : suspend () -> ListResult<QueryTransfersResponse> {
        override suspend fun invoke(): ListResult<QueryTransfersResponse> {
            // For invoke(3, 20) the service gets a request with page = 3 and every other field
            // taken from the constructor's request.
            return accountService.queryTransfers(request.copy(page = page))
        }
    }
}
