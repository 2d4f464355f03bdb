/*
 * Wraps a cooldown send as a suspend function of a CoroutineScope; invoking it passes the stored
 * callbacks, cooldown length and three state holders to sendAndCountdown, and the scope itself is
 * not used.
 */
package com.mibenia.common.views

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class CooldownSendRoutine(
    private val onSend: suspend () -> Boolean,
    private val cooldownSec: Int,
    private val onFailure: (Throwable?) -> Unit,
    private val state: MutableState<CooldownState>,
    private val autoStartFlag: MutableState<Boolean>,
    private val left: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sendAndCountdown(onSend, cooldownSec, onFailure, state, autoStartFlag, left)
    }
}
