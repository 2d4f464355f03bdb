/*
 * Resets the zip code to empty and clears the zipCodeEdit flag when a disposable effect ends.
 */
package com.mibenia.account.views

import androidx.compose.runtime.DisposableEffectResult
import com.mibenia.account.vm.MyDetailsVM

class ZipCodeClearCallback (private val viewModel:MyDetailsVM): DisposableEffectResult {
    override fun dispose() {
        viewModel.zipCode = ""
        viewModel.zipCodeEdit = false
    }
}
