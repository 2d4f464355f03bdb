/*
 * Routes values from the withdrawal password screen's inputs into the view model, picking the
 * action by the integer kind fixed at construction.
 */
package com.mibenia.account.views.withdrawl_password

import com.mibenia.account.vm.WithdrawalPasswordVM

// Shared callback for the withdrawal password screen; [kind] selects which input it handles
class WithdrawalPasswordInputHandler(
    val viewModel: WithdrawalPasswordVM,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(it: Any?): Any = when (kind) {
        // Kind 0 ignores its argument and returns a disposable that resets the verification code.
        0 -> VerifyCodeDisposable(viewModel)
        1 -> {
            viewModel.newWithdrawPasswordEdit = true
            // Only the first four characters are kept. A non-String argument throws
            // ClassCastException.
            viewModel.newWithdrawPassword = (it as String).take(4)
        }
        2 -> {
            viewModel.confirmWithdrawPasswordEdit = true
            viewModel.confirmWithdrawPassword = (it as String).take(4)
        }
        3 -> {
            viewModel.verifyCodeEdited = true
            // Non-digit characters are dropped, so "12a3" becomes "123".
            viewModel.verifyCode = (it as String).filter { char -> char.isDigit() }
        }
        else -> viewModel.onTurnstileToken(it as String)
    }
}
