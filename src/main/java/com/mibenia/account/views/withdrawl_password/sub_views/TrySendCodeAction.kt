/*
 * Wraps vm.trySendCode as a suspend lambda and returns its Boolean result unchanged.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import com.mibenia.account.vm.WithdrawalPasswordVM

internal fun trySendCodeAction(vm: WithdrawalPasswordVM): suspend () -> Boolean = {
    vm.trySendCode()
}
