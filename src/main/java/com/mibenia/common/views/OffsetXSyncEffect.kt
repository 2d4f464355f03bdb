/*
 * Copies the X Animatable's value into offsetX only while an animation is running; when idle,
 * offsetX keeps its own value.
 */
package com.mibenia.common.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState

internal suspend fun OffsetXSyncEffect(
    offsetXAnim: Animatable<Float, AnimationVector1D>,
    offsetX: MutableFloatState
) {
    if (offsetXAnim.isRunning) {
        offsetX.floatValue = offsetXAnim.value
    }
}
