package com.mibenia.wallet.views

import com.mibenia.wallet.vm.LinkWithdrawAccountVM

/**
 * No-argument actions of the link-withdraw-account form; [action] picks the behaviour: 1 clears
 * the digit captcha's error, 2 clears the verification code and any other value clears the phone number.
 */
internal class VmActionLambda(
    private val viewModel: LinkWithdrawAccountVM,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            // The captcha screen calls this on each edit, as the other captcha hosts clear their error.
            1 -> viewModel.clearDigitError()
            2 -> viewModel.verifyCode = ""
            else -> viewModel.phone = ""
        }
    }
}
