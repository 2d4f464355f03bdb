/*
 * Binds one UpdateFundPwdRequest to an AccountService, and sends it whenever the object is
 * invoked; the result carries EmptyData.
 */
package com.mibenia.common.repository

import com.mibenia.common.model.UpdateFundPwdRequest
import com.mibenia.common.self.ApiResult
import com.mibenia.common.self.EmptyData
import com.mibenia.common.services.AccountService

internal class UpdateFundPwdLambda(
    private val accountService: AccountService,
    private val request: UpdateFundPwdRequest
) {
    /**
     * Repeated invocations resend the same request object.
     */
    suspend operator fun invoke(): ApiResult<EmptyData> {
        return accountService.updateFundPwd(request)
    }
}
