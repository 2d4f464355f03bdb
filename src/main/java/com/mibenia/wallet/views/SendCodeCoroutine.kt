/*
 * Suspends on vm.trySendCode() and returns its Boolean result unchanged.
 */
package com.mibenia.wallet.views

import com.mibenia.wallet.vm.LinkWithdrawAccountVM

internal suspend fun sendCode(vm: LinkWithdrawAccountVM): Boolean = vm.trySendCode()
