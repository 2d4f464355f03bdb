/*
 * Suspend function object for a password update: each invocation forwards the stored
 * UpdatePwdRequest to AccountService.updatePwd and returns its ApiResult<EmptyData>.
 */
package com.mibenia.common.repository

import com.mibenia.common.model.acount.UpdatePwdRequest
import com.mibenia.common.self.ApiResult
import com.mibenia.common.self.EmptyData
import com.mibenia.common.services.AccountService

internal class UpdatePasswordCall(
    private val accountService: AccountService,
    private val request: UpdatePwdRequest
) : suspend () -> ApiResult<EmptyData> {
    override suspend fun invoke(): ApiResult<EmptyData> = accountService.updatePwd(request)
}
