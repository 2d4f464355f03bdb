/*
 * Stops the horizontal and vertical offset animations where they are, cancelling any animation
 * running on either axis; it must run in a coroutine.
 */
package com.mibenia.common.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun AnimateOffsetCoroutine(
    offsetXAnim: Animatable<Float, AnimationVector1D>,
    offsetYAnim: Animatable<Float, AnimationVector1D>,
) {
    offsetXAnim.stop()
    offsetYAnim.stop()
}
