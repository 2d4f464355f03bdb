/*
 * Listens for taps in a pointer input scope and passes each tap position to a
 * TermsPrivacyClickHandler with kind 0, so the tapped annotation's tag decides whether terms or
 * privacy opens.
 */
package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

internal class TermsPrivacyPointerHandler(
    private val text: AnnotatedString,
    private val layoutState: MutableState<TextLayoutResult?>,
    private val onLinkClick: w2_2
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = TermsPrivacyClickHandler(text, layoutState, onLinkClick, 0))
    }
}
