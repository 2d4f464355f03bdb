/*
 * Maps each tap on laid-out text to a character offset: a positive offset sets the shared state
 * flag, and offset zero finishes the activity.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

import android.app.Activity
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextLayoutResult

internal class TapGestureHandler(
    val textLayout: TextLayoutResult,
    val activity: Activity,
    val state: MutableState<Boolean>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { pos ->
            val offset = textLayout.getOffsetForPosition(pos)
            val index = offset
            // Taps nearest the text's start give offset 0 and fall through to finish(); the
            // labeled return keeps a positive tap from also finishing.
            if (index > 0) {
                state.value = true
                return@detectTapGestures
            }
            activity.finish()
        }
    }
}
