/*
 * Waits for taps and hands each one to a TermsPrivacyClickHandler built from the annotated string,
 * the nullable layout-result state and animationSpec.
 */
package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

internal class FirstTapGestureHandler(
    val textLayoutResult: AnnotatedString,
    val pressedState: MutableState<TextLayoutResult?>,
    val animationSpec: w2_2
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // The final 1 is what separates this handler from SecondTapGestureHandler, which passes 2.
        // TermsPrivacyClickHandler decides what each value means.
        detectTapGestures(onTap = TermsPrivacyClickHandler(textLayoutResult, pressedState, animationSpec, 1))
    }
}
