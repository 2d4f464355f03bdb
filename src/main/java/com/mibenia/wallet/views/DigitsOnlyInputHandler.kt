package com.mibenia.wallet.views

import androidx.compose.runtime.u3_2

import com.mibenia.wallet.vm.LinkWithdrawAccountVM

class DigitsOnlyInputHandler(
    private val viewModel: LinkWithdrawAccountVM,
    private val verifyState: u3_2<Boolean>,
    private val mode: Int
) : Function1<String, Unit> {

    /**
     * Both modes keep only characters Character.isDigit accepts, so "12 34-5" becomes "12345" and
     * letters alone become empty. Non-ASCII Unicode digits also pass.
     */
    override fun invoke(new: String) {
        when (mode) {
            0 -> {
                // The flag is set before filtering, even when nothing survives.
                verifyState.value = true
                val builder = StringBuilder()
                for (charAt in new) {
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt)
                    }
                }
                viewModel.setPhone(builder.toString())
            }
            else -> {
                verifyState.value = true
                val builder = StringBuilder()
                for (charAt in new) {
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt)
                    }
                }
                viewModel.setVerifyCode(builder.toString())
            }
        }
    }

}
