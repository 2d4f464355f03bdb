/*
 * Wraps the account service's recharge-list call as a suspending function of page and page size
 * that returns a ListResult.
 */
package com.mibenia.common.repository

import com.mibenia.common.model.DepositRecordsRequest
import com.mibenia.common.model.DepositRecordsResponse
import com.mibenia.common.self.requestList
import com.mibenia.common.self.ListResult

class DepositRecordsFetch(
    private val repository: AccountRepository,
    private val request: DepositRecordsRequest,
) : suspend (Int, Int) -> ListResult<DepositRecordsResponse> {

    override suspend fun invoke(page: Int, pageSize: Int): ListResult<DepositRecordsResponse> {
        return requestList {
            // copy replaces only the page, so the stored request stays an unchanged template for
            // every page.
            repository.accountService.getUserRechargeList(request.copy(page = page))
        }
    }
}
