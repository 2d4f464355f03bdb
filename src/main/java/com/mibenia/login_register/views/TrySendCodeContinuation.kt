package com.mibenia.login_register.views

import com.mibenia.login_register.vm.ForgetPasswordViewmodel

/**
 * Suspend call that tries to send the verification code.
 */
internal class TrySendCodeContinuation(
    private val viewModel: ForgetPasswordViewmodel
) : suspend () -> Boolean {
    /**
     * Suspends until viewModel.trySendCode finishes and returns its result unchanged.
     */
    override suspend fun invoke(): Boolean {
        return viewModel.trySendCode()
    }
}
