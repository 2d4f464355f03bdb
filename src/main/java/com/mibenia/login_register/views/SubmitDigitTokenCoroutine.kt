/*
 * Wraps a digit-token submission in a suspend block for a coroutine scope to launch.
 */
package com.mibenia.login_register.views

import com.mibenia.login_register.vm.ForgetPasswordViewmodel
import kotlinx.coroutines.CoroutineScope

internal fun SubmitDigitTokenCoroutine(
    forgetPasswordViewmodel: ForgetPasswordViewmodel,
    token: String
): suspend CoroutineScope.() -> Unit = {
    forgetPasswordViewmodel.submitDigitToken(token)
}
