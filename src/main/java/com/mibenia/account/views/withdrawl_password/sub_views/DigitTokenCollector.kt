/*
 * Turns each submitted token into a coroutine on the given scope that passes it to
 * vm.submitDigitToken; the caller returns without waiting for it.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import com.mibenia.account.vm.WithdrawalPasswordVM

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DigitTokenCollector(
    private val scope: CoroutineScope,
    private val vm: WithdrawalPasswordVM
) : (String) -> Unit {
    override fun invoke(token: String) {
        scope.launch {
            vm.submitDigitToken(token)
        }
    }
}
