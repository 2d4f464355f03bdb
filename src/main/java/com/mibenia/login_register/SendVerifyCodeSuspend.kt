/*
 * Suspends until viewModel.trySendCode returns, then passes on its Boolean result unchanged.
 */
package com.mibenia.login_register

import com.mibenia.login_register.vm.LoginRouteViewModel

internal suspend fun sendVerifyCodeSuspend(viewModel: LoginRouteViewModel): Boolean =
    viewModel.trySendCode()
