/*
 * Suspending lambda object that picks the login path from a shared flag: login with the verify
 * code when it is set, otherwise send an SMS and log in.
 */
package com.mibenia.login_register

import androidx.compose.runtime.MutableState
import com.mibenia.login_register.vm.LoginRouteViewModel
import kotlinx.coroutines.CoroutineScope

internal class LoginSubmitCoroutine(
    private val vm: LoginRouteViewModel,
    private val isClickedLogin: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isClickedLogin.value) {
            vm.loginWithVerifyCode()
        } else {
            vm.sendSMSAndLogin()
        }
    }
}
