/*
 * Suspending lambda object that ignores the scope it is given and only runs the view model's
 * login.
 */
package com.mibenia.login_register

import com.mibenia.login_register.vm.LoginRouteViewModel
import kotlinx.coroutines.CoroutineScope

internal class LoginCoroutine(
    private val vm: LoginRouteViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.login()
    }
}
