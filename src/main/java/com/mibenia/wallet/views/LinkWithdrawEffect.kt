package com.mibenia.wallet.views

import androidx.compose.runtime.q1_2
import androidx.compose.runtime.u3_2

import com.mibenia.wallet.vm.LinkWithdrawAccountVM

import kotlinx.coroutines.q0_2

class LinkWithdrawEffect(
    private val mode: Int,
    private val firstCapture: Any?,
    private val secondCapture: Any?
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Capture types depend on mode. Mode 0 needs a q0_2 and the view model, any other mode
        // needs two Boolean flags. A mismatch throws ClassCastException.
        when (mode) {
            0 -> {
                val scope = firstCapture as q0_2
                val viewModel = secondCapture as LinkWithdrawAccountVM
                kotlinx.coroutines.k_2.c(scope, null, null, SubmitDigitTokenCoroutine(viewModel, value as String, null), 3)
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val phoneFlag = firstCapture as u3_2<Boolean>
                @Suppress("UNCHECKED_CAST")
                val codeFlag = secondCapture as u3_2<Boolean>
                value as q1_2
                return ResetFlagsEffect(phoneFlag, codeFlag)
            }
        }

    }
}
