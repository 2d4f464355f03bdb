/*
 * Submits a fixed token to the view model when run as a suspending block; the CoroutineScope
 * argument is ignored.
 */
package com.mibenia.login_register

import com.mibenia.login_register.vm.LoginRouteViewModel
import kotlinx.coroutines.CoroutineScope

internal class SubmitDigitTokenAction(
    private val viewModel: LoginRouteViewModel,
    private val token: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.submitDigitToken(token)
    }
}
