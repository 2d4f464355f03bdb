/*
 * Suspend function object carrying a ResetWithdrawBody; each invocation sends that same body to
 * AccountService.resetWithdraw and returns the resulting ApiResult<EmptyData>.
 */
package com.mibenia.common.repository

import com.mibenia.common.model.acount.ResetWithdrawBody
import com.mibenia.common.self.ApiResult
import com.mibenia.common.self.EmptyData
import com.mibenia.common.services.AccountService

internal class ResetWithdrawCall(
    private val accountService: AccountService,
    private val body: ResetWithdrawBody
) : suspend () -> ApiResult<EmptyData> {
    override suspend fun invoke(): ApiResult<EmptyData> = accountService.resetWithdraw(body)
}
