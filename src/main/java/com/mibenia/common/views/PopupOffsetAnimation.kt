/*
 * Keeps a popup menu's offsets in place once its base window coordinates are ready. It first
 * clamps offsetX and offsetY against the screen size, then hands the same mutable states, the
 * scope and the two Animatables to settleMenuOffsets.
 */
package com.mibenia.common.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun PopupOffsetAnimation(
    baseReady: MutableState<Boolean>,
    screenW: Float,
    screenH: Float,
    baseWinX: MutableFloatState,
    buttonWPx: MutableFloatState,
    offsetX: MutableFloatState,
    baseWinY: MutableFloatState,
    buttonHPx: MutableFloatState,
    offsetY: MutableFloatState,
    scope: CoroutineScope,
    anchorWinX: MutableFloatState,
    offsetXAnim: Animatable<Float, AnimationVector1D>,
    offsetYAnim: Animatable<Float, AnimationVector1D>,
) {
    // 基准坐标未就绪时直接返回
    if (!baseReady.value) return
    // Order matters: settleMenuOffsets reads offsetX and offsetY after clampMenuOffsets has had its
    // chance to change them.
    clampMenuOffsets(screenW, screenH, baseWinX, buttonWPx, offsetX, baseWinY, buttonHPx, offsetY, baseReady)
    // Its argument order differs from clampMenuOffsets, with offsetX last; since most arguments
    // share the MutableFloatState type, a swapped position would still compile but pass the wrong
    // state.
    settleMenuOffsets(
        screenW, screenH, scope, baseReady, anchorWinX, buttonWPx, baseWinX, baseWinY, buttonHPx, offsetY,
        offsetXAnim, offsetYAnim, offsetX
    )
}
