/*
 * Holds a password-reset request as a suspend function value, and the API call runs only when it
 * is invoked.
 */
package com.mibenia.login_register.vm

import com.mibenia.common.model.forgetPassword.ResetPasswordData
import com.mibenia.common.self.ApiResult
import com.mibenia.common.model.forgetPassword.ResetPasswordRequest

class ResetPassword(
    private val viewmodel: ForgetPasswordViewmodel,
    private val request: ResetPasswordRequest
) : suspend () -> ApiResult<ResetPasswordData> {
    override suspend fun invoke(): ApiResult<ResetPasswordData> {
        // The API result passes back unchanged, with no mapping or error handling here.
        return viewmodel.loginRepository.api.resetPassWord(request)
    }
}
