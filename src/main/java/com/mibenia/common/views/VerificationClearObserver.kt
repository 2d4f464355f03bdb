/*
 * Runs when its disposable effect leaves composition. It clears the view model's digit code, sets
 * the visibility state to false and sets the error state to null, so the next showing starts
 * blank.
 */
package com.mibenia.common.views

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.mibenia.common.vm.VerificationViewModel

class VerificationClearObserver(
    val viewModel: VerificationViewModel,
    val onClear: () -> Unit,
    val isVisible: MutableState<Boolean>,
    val errorState: MutableState<String?>,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.verifyDigitCode = ""
        isVisible.value = false
        errorState.value = null
    }
}
