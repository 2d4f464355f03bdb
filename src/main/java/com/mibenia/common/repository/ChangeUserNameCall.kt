/*
 * Suspend function object that, when invoked, passes its stored params map to
 * AccountService.changeUserName and returns that ApiResult unchanged.
 */
package com.mibenia.common.repository

import com.mibenia.common.self.ApiResult
import com.mibenia.common.self.EmptyData
import com.mibenia.common.services.AccountService

internal class ChangeUserNameCall(
    private val accountService: AccountService,
    private val params: Map<String, String>
) : suspend () -> ApiResult<EmptyData> {
    override suspend fun invoke(): ApiResult<EmptyData> = accountService.changeUserName(params)
}
