/*
 * Copies the animation's current value into offsetY when the animation starts. Because the effect
 * is keyed on isRunning, it reruns only when running starts or stops, never on each frame, and it
 * writes only on the start.
 */
package com.mibenia.common.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState

@Composable
fun OffsetAnimationEffect(
    offsetYAnim: Animatable<Float, AnimationVector1D>,
    offsetY: MutableFloatState,
) {
    LaunchedEffect(offsetYAnim.isRunning) {
        if (offsetYAnim.isRunning) {
            offsetY.floatValue = offsetYAnim.value
        }
    }
}
