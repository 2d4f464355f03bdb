/*
 * Holds one RealIdInitializeRequest together with its AccountService, and sends that request when
 * the object is invoked as a suspend function.
 */
package com.mibenia.common.repository

import com.mibenia.common.model.RealIdInitializeRequest
import com.mibenia.common.model.RealIdInitializeResponse
import com.mibenia.common.self.ApiResult
import com.mibenia.common.services.AccountService

internal class RealIdInitializeLambda(
    private val accountService: AccountService,
    private val request: RealIdInitializeRequest
) {
    /**
     * Every invocation makes a fresh call with the same stored request.
     */
    suspend operator fun invoke(): ApiResult<RealIdInitializeResponse> {
        return accountService.realIdInitialize(request)
    }
}
