/*
 * Moves an offset smoothly. Both animations are stopped and snapped to the current state values. X
 * and then Y are animated to their targets, and the results are written back into the states.
 */
package com.mibenia.common.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState

internal suspend fun OffsetAnimationCoroutine(offsetXAnim: Animatable<Float, AnimationVector1D>, offsetYAnim: Animatable<Float, AnimationVector1D>, finalTargetX: Float, targetOffsetY: Float, offsetXState: MutableFloatState, offsetYState: MutableFloatState) {
    var finalTargetX2 = offsetXAnim
    var finalTargetX3 = offsetYAnim
    val offsetXValue = finalTargetX
    val offsetYValue = targetOffsetY
    finalTargetX2.stop()
    finalTargetX3.stop()
    finalTargetX2.snapTo(offsetXState.floatValue)
    finalTargetX3.snapTo(offsetYState.floatValue)
    // animateTo suspends until it finishes, so Y starts only after X, for about 440 ms in total.
    finalTargetX2.animateTo(offsetXValue, tween(220))
    finalTargetX3.animateTo(offsetYValue, tween(220))
    // If the coroutine is cancelled before this point, the states keep their old values.
    offsetXState.floatValue = finalTargetX2.value
    offsetYState.floatValue = finalTargetX3.value
}
