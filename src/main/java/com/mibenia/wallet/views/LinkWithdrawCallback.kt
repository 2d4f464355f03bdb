package com.mibenia.wallet.views

import androidx.compose.runtime.DisposableEffectScope

import com.mibenia.wallet.vm.LinkWithdrawAccountVM

class LinkWithdrawCallback(
    private val viewModel: LinkWithdrawAccountVM,
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Mode 0 expects a DisposableEffectScope and returns a dispose effect. Any other mode expects a String
        // token and returns Unit. A wrong type throws ClassCastException.
        return when (mode) {
            0 -> {
                value as DisposableEffectScope
                ClearFormEffect(viewModel)
            }
            else -> {
                viewModel.onTurnstileToken(value as String)
                return Unit
            }
        }

    }
}
