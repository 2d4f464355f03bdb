/*
 * Suspend function object holding a SetSecurityQuestionRequest; invoking it submits that request
 * through AccountService.setSafeQuestion and returns the call's ApiResult unchanged.
 */
package com.mibenia.common.repository

import com.mibenia.common.model.acount.SetSecurityQuestionRequest
import com.mibenia.common.self.ApiResult
import com.mibenia.common.self.EmptyData
import com.mibenia.common.services.AccountService

internal class SetSecurityQuestionCall(
    private val accountService: AccountService,
    private val request: SetSecurityQuestionRequest
) : suspend () -> ApiResult<EmptyData> {
    override suspend fun invoke(): ApiResult<EmptyData> = accountService.setSafeQuestion(request)
}
