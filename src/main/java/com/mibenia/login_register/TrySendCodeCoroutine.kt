/*
 * Suspends on the login view model's trySendCode and returns whatever it returns.
 */
package com.mibenia.login_register

import com.mibenia.login_register.vm.LoginRouteViewModel

internal suspend fun trySendCodeCoroutine(model: LoginRouteViewModel) = model.trySendCode()
