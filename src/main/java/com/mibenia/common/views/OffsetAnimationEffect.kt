/*
 * Jumps the X and then the Y Animatable straight to the current offset states with no animation,
 * which cancels any animation running on them. It must be called from a coroutine because snapTo
 * suspends.
 */
package com.mibenia.common.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState

internal suspend fun OffsetAnimationEffect(
    offsetXAnim: Animatable<Float, AnimationVector1D>,
    offsetYAnim: Animatable<Float, AnimationVector1D>,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState
) {
    offsetXAnim.snapTo(offsetX.floatValue)
    offsetYAnim.snapTo(offsetY.floatValue)
}
