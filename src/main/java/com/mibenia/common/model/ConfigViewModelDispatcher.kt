/*
 * Four callbacks on one ConfigViewModel share this single ComposeValueLambda class, and the
 * integer kind, fixed at construction, picks which one runs on each invoke.
 */
package com.mibenia.common.model

import androidx.compose.runtime.DisposableEffectScope
import com.mibenia.common.views.ConfigTransferOutObserver
import functions.ComposeValueLambda

// Routes a single-argument callback to ConfigViewModel; the last kind builds the DisposableEffect result.
class ConfigViewModelDispatcher(private val viewModel: ConfigViewModel, private val kind: Int) : ComposeValueLambda {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Each branch casts p1 without checking, so an argument of the wrong type for the kind
            // throws ClassCastException.
            0 -> ConfigViewModel.handleTrialPlay(viewModel, p1 as NonLoginTrialBean)
            1 -> ConfigViewModel.updateBalance(viewModel, p1 as Double)
            2 -> ConfigViewModel.cacheConfig(viewModel, p1 as ConfigData)
            else -> {
                // Any kind besides 0, 1 and 2 lands here, negatives included.
                p1 as DisposableEffectScope
                ConfigTransferOutObserver(viewModel)
            }
        }
    }
}
