package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.gestures.q6_2
import androidx.compose.runtime.u3_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.p0_2
import androidx.compose.ui.text.e_2

internal class FirstTapGestureHandler(
    val textLayoutResult: e_2,
    val pressedState: u3_2,
    val animationSpec: w2_2
) : PointerInputEventHandler {

    override suspend fun p0_2.invoke() {
        // Same as SecondTapGestureHandler except for the selector 1 passed to
        // TermsPrivacyClickHandler.
        q6_2.g(this, onTap = TermsPrivacyClickHandler(textLayoutResult, pressedState, animationSpec, 1))
    }
}
