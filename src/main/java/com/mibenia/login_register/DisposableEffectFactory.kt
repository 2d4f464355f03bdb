/*
 * Builds the dispose handler for a DisposableEffect. The kind value picks between two handler
 * classes, and both reset isCounting and isSending to false on dispose.
 */
package com.mibenia.login_register

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

internal class DisposableEffectFactory(private val isCounting: MutableState<Boolean>, private val isSending: MutableState<Boolean>, private val kind: Int): Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        if (kind == 0) {
            ResetStatesOnDispose(isCounting, isSending)
        } else ResetFlagsOnDispose(isCounting, isSending)
}
