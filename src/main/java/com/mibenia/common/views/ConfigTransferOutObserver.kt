package com.mibenia.common.views

import androidx.compose.runtime.DisposableEffectResult
import com.mibenia.common.model.ConfigViewModel

/**
 * Calls allTransferOut on the view model whenever dispose() is invoked.
 */
class ConfigTransferOutObserver(private val viewModel: ConfigViewModel) : DisposableEffectResult {
    override fun dispose() {
        viewModel.allTransferOut()
    }
}
