/*
 * Serves two unrelated callbacks from one class, selected by mode. Mode 0 takes a token string,
 * launches viewModel.submitDigitToken in the captured scope and returns Unit at once. Any other
 * mode takes a DisposableEffectScope and returns a ResetFlagsEffect built from the two captured
 * flags.
 */
package com.mibenia.wallet.views

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

import com.mibenia.wallet.vm.LinkWithdrawAccountVM

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LinkWithdrawEffect(
    private val mode: Int,
    private val firstCapture: Any?,
    private val secondCapture: Any?
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Capture types depend on mode. Mode 0 needs a CoroutineScope and the view model, any other mode
        // needs two Boolean flags. A mismatch throws ClassCastException.
        when (mode) {
            0 -> {
                val scope = firstCapture as CoroutineScope
                val viewModel = secondCapture as LinkWithdrawAccountVM
                val token = value as String
                // launch returns before the submit finishes, so the caller sees neither its result
                // nor any failure from it.
                scope.launch { viewModel.submitDigitToken(token) }
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val phoneFlag = firstCapture as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val codeFlag = secondCapture as MutableState<Boolean>
                value as DisposableEffectScope
                return ResetFlagsEffect(phoneFlag, codeFlag)
            }
        }

    }
}
