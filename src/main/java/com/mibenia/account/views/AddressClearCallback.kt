/*
 * Empties the view model's address when a Compose disposable effect ends, discarding unentered
 * input.
 */
package com.mibenia.account.views

import androidx.compose.runtime.DisposableEffectResult
import com.mibenia.account.vm.MyDetailsVM

class AddressClearCallback (private val viewModel:MyDetailsVM): DisposableEffectResult {
    override fun dispose() {
        viewModel.address = ""
    }
}
