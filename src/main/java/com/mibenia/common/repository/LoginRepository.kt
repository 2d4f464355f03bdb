/*
 * Passes the given LoginRequest straight to the service's loginOrReg call and returns its result
 * unchanged.
 */
package com.mibenia.common.repository

import com.mibenia.common.model.LoginRequest
import com.mibenia.common.services.IndexService

class LoginRepository(
    val api: IndexService
) {
    suspend fun login(loginRequest: LoginRequest) = api.loginOrReg(loginRequest)
}
