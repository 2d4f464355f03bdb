/*
 * Disposable effect result that sets both given boolean states back to false when the effect
 * leaves composition or its keys change.
 */
package com.mibenia.wallet.views

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class ResetFlagsEffect(
    private val phoneFlag: MutableState<Boolean>,
    private val codeFlag: MutableState<Boolean>
) : DisposableEffectResult {
    override fun dispose() {
        phoneFlag.value = false
        codeFlag.value = false
    }
}
