/*
 * Callback that starts vm.submitDigitToken on the given scope and returns Unit at once, without
 * waiting for the submission to finish.
 */
package com.mibenia.account.views.change_number

import com.mibenia.account.vm.ChangePhoneNumberVM

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmitDigitTokenCallback(
    val vm: ChangePhoneNumberVM,
    val scope: CoroutineScope,
) : (Any?) -> Any? {

    override fun invoke(code: Any?): Any? {
        val digits = code as String
        scope.launch {
            vm.submitDigitToken(digits)
        }
        return Unit
    }
}
