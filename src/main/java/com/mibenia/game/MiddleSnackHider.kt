package com.mibenia.game

import androidx.compose.runtime.u3_2
import com.mibenia.common.utils.UiEvent
import kotlinx.coroutines.delay

/**
 * A shown snack clears itself after 2000 ms; a null value does nothing.
 */
suspend fun MiddleSnackHider(middleSnack: u3_2<UiEvent.ShowSnack?>) {
    if (middleSnack.value != null) {
        delay(2000L)
        middleSnack.value = null
    }
}
