/*
 * Exposes sport bill queries as a suspend (page, pageSize) function for paged callers. The outer
 * invoke only chooses the page, while the nested call performs the service request. Neither one
 * alters the constructor's service or request, so invoking twice for the same page sends matching
 * requests.
 */
package com.mibenia.common.repository

import com.mibenia.common.model.SportBillQueryRequest
import com.mibenia.common.model.SportBillQueryResponse
import com.mibenia.common.self.requestList
import com.mibenia.common.self.ListResult
import com.mibenia.common.services.AccountService

/**
 * Paged loader for sport bills. Each page builds a fresh single-request call and passes it to
 * requestList.
 */
internal class SportBillQueryPagedFunction(
    private val accountService: AccountService,
    private val request: SportBillQueryRequest
) : suspend (Int, Int) -> ListResult<SportBillQueryResponse> {
    override suspend fun invoke(page: Int, pageSize: Int): ListResult<SportBillQueryResponse> {
        return requestList(
            SportBillQueryPageCall(accountService, request, page)
        )
    }

    private class SportBillQueryPageCall(
        private val accountService: AccountService,
        private val request: SportBillQueryRequest,
        private val page: Int
    ) : suspend () -> ListResult<SportBillQueryResponse> {
        override suspend fun invoke(): ListResult<SportBillQueryResponse> {
            // Page 1 yields a request whose page is 1, with all other fields taken from the
            // constructor's request.
            return accountService.sportBillQuery(request.copy(page = page))
        }
    }
}
