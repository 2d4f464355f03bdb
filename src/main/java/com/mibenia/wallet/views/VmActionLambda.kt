package com.mibenia.wallet.views

import com.mibenia.wallet.vm.LinkWithdrawAccountVM

/**
 * No-argument actions of the link-withdraw-account form; [action] picks the behaviour: 1 leaves
 * the digit captcha, 2 clears the verification code and any other value clears the phone number.
 */
internal class VmActionLambda(
    private val viewModel: LinkWithdrawAccountVM,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            // Cancelling the pending waiter also ends trySendCode's wait, which then returns false.
            1 -> viewModel.cancelDigitFlow()
            2 -> viewModel.verifyCode = ""
            else -> viewModel.phone = ""
        }
    }
}
