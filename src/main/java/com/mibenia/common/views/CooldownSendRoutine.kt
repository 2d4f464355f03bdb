package com.mibenia.common.views

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Passes every argument unchanged to sendAndCountdown.
 */
suspend fun CooldownSendRoutine(
    onSend: suspend () -> Boolean,
    cooldownSec: Int,
    onFailure: (Throwable) -> Unit,
    state: MutableState<CooldownState>,
    autoStartFlag: MutableState<Boolean>,
    left: MutableIntState
) {
    sendAndCountdown(onSend, cooldownSec, onFailure, state, autoStartFlag, left)
}
