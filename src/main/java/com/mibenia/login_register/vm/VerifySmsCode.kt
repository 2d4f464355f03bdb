/*
 * Defers SMS-code verification as a suspend function value, and invoking it sends the captured
 * parameter map to the API unchanged.
 */
package com.mibenia.login_register.vm

import com.mibenia.common.self.ApiResult

class VerifySmsCode(
    private val viewmodel: ForgetPasswordViewmodel,
    private val params: Map<String, String>
) : suspend () -> ApiResult<String> {
    override suspend fun invoke(): ApiResult<String> {
        return viewmodel.loginRepository.api.verifySMSCode(params)
    }
}
