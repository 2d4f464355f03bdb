/*
 * A clickable box whose icon gets a growing rotation target, animated over 500 ms on each click it
 * handles.
 */
package com.mibenia.common.views

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun PressScale( modifier: Modifier, onClick: () -> Unit){
    // Starts at 0 and only ever grows, so the target never resets.
    val scale = remember { mutableFloatStateOf(0f)}
    val animateScale = animateFloatAsState(scale.floatValue, tween(500))
    // Each handled click adds 360 before calling onClick, so the animation sweeps one more full
    // turn; two clicks give a target of 720.
    ThrottleClickableBox(
        modifier = modifier,
        onClick = {
            scale.floatValue += 360f
            onClick()
        },
    ) {
        RotatingRefreshIcon(animateScale)
    }
}
