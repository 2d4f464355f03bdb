/*
 * Passes every argument unchanged to sendAndCountdown, but only when autoStart is true; otherwise
 * it returns at once and leaves all states untouched.
 */
package com.mibenia.common.views

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

//启动倒计时
private suspend fun CooldownSendCoroutine(
    autoStart: Boolean,
    onSend: suspend () -> Boolean,
    cooldownSec: Int,
    onFailure: (Throwable?) -> Unit,
    state: MutableState<CooldownState>,
    autoStartFlag: MutableState<Boolean>,
    left: MutableIntState,
) {
    if (!autoStart) return

    sendAndCountdown(onSend, cooldownSec, onFailure, state, autoStartFlag, left)
}
