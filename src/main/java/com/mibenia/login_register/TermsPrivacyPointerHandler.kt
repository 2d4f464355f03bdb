package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.gestures.q6_2
import androidx.compose.runtime.u3_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.p0_2
import androidx.compose.ui.text.e_2

internal class TermsPrivacyPointerHandler(
    private val text: e_2,
    private val layoutState: u3_2,
    private val onLinkClick: w2_2
) : PointerInputEventHandler {
    override suspend fun invoke(scope: p0_2) {
        // Always passes kind 0, so the tapped annotation's tag decides which page opens.
        q6_2.g(scope, null, null, TermsPrivacyClickHandler(text, layoutState, onLinkClick, 0))
    }
}
