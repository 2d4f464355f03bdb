/*
 * A layout callback that, on each call, writes the node's root position and clamped size into
 * shared float states and derives offsets from the stored start coordinates. It then marks the
 * content visible and, when no animation is running, passes those states with the min and max
 * bounds to clampMenuOffsets.
 */
package com.mibenia.common.views

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

/**
 * Because it implements the function type, an instance can be passed wherever a
 * (LayoutCoordinates) -> Unit callback is expected.
 */
class BoundsAnimationMeasurer(
    val widthAnimation: Animatable<Float, AnimationVector1D>,
    val heightAnimation: Animatable<Float, AnimationVector1D>,
    val widthState: MutableFloatState,
    val heightState: MutableFloatState,
    val contentWidthState: MutableFloatState,
    val contentHeightState: MutableFloatState,
    val startXState: MutableFloatState,
    val offsetXState: MutableFloatState,
    val startYState: MutableFloatState,
    val offsetYState: MutableFloatState,
    val visibleState: MutableState<Boolean>,
    val animatingState: MutableState<Boolean>,
    val minSize: Float,
    val maxSize: Float
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoords: LayoutCoordinates) {
        val position = layoutCoords.positionInRoot()
        // widthState and heightState receive the root x and y position, not a size.
        val w = position.x
        widthState.floatValue = w
        val h = position.y
        heightState.floatValue = h
        // Measured size is clamped to at least 1px.
        val cw = layoutCoords.size.width.toFloat()
        // A zero-size measurement becomes 1, so the content dimensions stay positive.
        contentWidthState.floatValue = if (cw < 1f) 1f else cw
        val ch = layoutCoords.size.height.toFloat()
        contentHeightState.floatValue = if (ch < 1f) 1f else ch
        // The offset is the distance from the start: root x 150 with startX 100 gives offsetX 50.
        offsetXState.floatValue = widthState.floatValue - startXState.floatValue
        offsetYState.floatValue = heightState.floatValue - startYState.floatValue
        visibleState.value = true
        // Re-clamp offsets only while nothing is animating.
        if (!animatingState.value && !widthAnimation.isRunning && !heightAnimation.isRunning) {
            clampMenuOffsets(
                minSize,
                maxSize,
                startXState,
                contentWidthState,
                offsetXState,
                startYState,
                contentHeightState,
                offsetYState,
                visibleState,
            )
        }
    }
}
