/*
 * Clears a non-null snack after 2000 ms, even if it was replaced in the meantime; cancelling
 * during the delay leaves it set.
 */
package com.mibenia.game

import androidx.compose.runtime.MutableState
import com.mibenia.common.utils.UiEvent
import kotlinx.coroutines.delay

suspend fun MiddleSnackHider(middleSnack: MutableState<UiEvent.ShowSnack?>) {
    if (middleSnack.value != null) {
        delay(2000L)
        middleSnack.value = null
    }
}
