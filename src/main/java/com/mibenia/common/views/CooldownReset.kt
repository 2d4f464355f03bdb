/*
 * Resets a cooldown by setting the state to Idle, the seconds left to cooldownSec and the
 * auto-start flag to autoStart.
 */
package com.mibenia.common.views

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal fun CooldownReset(
    cooldownSec: Int,
    autoStart: Boolean,
    state: MutableState<CooldownState>,
    left: MutableIntState,
    autoStartFlag: MutableState<Boolean>
) {
    state.value = CooldownState.Idle
    left.intValue = cooldownSec
    autoStartFlag.value = autoStart
}
