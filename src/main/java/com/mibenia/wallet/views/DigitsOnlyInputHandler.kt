/*
 * Keeps only the digit characters of new input and stores them in the view model: mode 0 writes
 * phone, and any other mode writes verifyCode. Both branches set verifyState to true first, even
 * when no digit survives.
 */
package com.mibenia.wallet.views

import androidx.compose.runtime.MutableState

import com.mibenia.wallet.vm.LinkWithdrawAccountVM

class DigitsOnlyInputHandler(
    private val viewModel: LinkWithdrawAccountVM,
    private val verifyState: MutableState<Boolean>,
    private val mode: Int
) : Function1<String, Unit> {

    override fun invoke(new: String) {
        when (mode) {
            0 -> {
                verifyState.value = true
                val builder = StringBuilder()
                for (charAt in new) {
                    // Character.isDigit accepts any Unicode decimal digit, not only ASCII. For
                    // example, "12-3a4" becomes "1234".
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt)
                    }
                }
                viewModel.phone = builder.toString()
            }
            else -> {
                verifyState.value = true
                val builder = StringBuilder()
                for (charAt in new) {
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt)
                    }
                }
                viewModel.verifyCode = builder.toString()
            }
        }
    }

}
