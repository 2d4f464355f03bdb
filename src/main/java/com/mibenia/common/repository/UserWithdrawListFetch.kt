/*
 * Wraps the account service's withdraw-list call as a suspending function of page and page size
 * that returns a ListResult.
 */
package com.mibenia.common.repository

import com.mibenia.common.model.UserWithdrawListRequest
import com.mibenia.common.model.UserWithdrawListResponse
import com.mibenia.common.self.requestList
import com.mibenia.common.self.ListResult

class UserWithdrawListFetch(
    private val repository: AccountRepository,
    private val request: UserWithdrawListRequest,
) : suspend (Int, Int) -> ListResult<UserWithdrawListResponse> {

    override suspend fun invoke(page: Int, pageSize: Int): ListResult<UserWithdrawListResponse> {
        return requestList {
            // copy swaps in only the requested page, keeping every other field of the stored
            // request the same on each call.
            repository.accountService.getUserWithdrawList(request.copy(page = page))
        }
    }
}
