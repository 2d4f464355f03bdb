/*
 * Dispose handler that sets both isCounting and isSending to false on dispose.
 * DisposableEffectFactory returns it only for kind 0, and its body matches ResetFlagsOnDispose.
 */
package com.mibenia.login_register

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

internal class ResetStatesOnDispose(private val isCounting: MutableState<Boolean>, private val isSending: MutableState<Boolean>): DisposableEffectResult {
    override fun dispose() {
        isCounting.value = false
        isSending.value = false
    }

}
