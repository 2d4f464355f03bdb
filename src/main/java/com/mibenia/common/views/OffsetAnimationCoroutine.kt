package com.mibenia.common.views

import androidx.compose.animation.core.f_2
import androidx.compose.animation.core.u_2
import androidx.compose.runtime.r3_2

/**
 * Both animatables first snap to the values held in the states, then animate to their targets. The
 * final values are written back into the states.
 */
internal suspend fun OffsetAnimationCoroutine(offsetXAnim: f_2<Float, u_2>, offsetYAnim: f_2<Float, u_2>, finalTargetX: Float, targetOffsetY: Float, offsetXState: r3_2, offsetYState: r3_2) {
    var finalTargetX2 = offsetXAnim
    var finalTargetX3 = offsetYAnim
    val offsetXValue = finalTargetX
    val offsetYValue = targetOffsetY
    finalTargetX2.h()
    finalTargetX3.h()
    finalTargetX2.g(offsetXState.c())
    finalTargetX3.g(offsetYState.c())
    f_2.d(finalTargetX2, offsetXValue, androidx.compose.animation.core.r_2.d(220, 0, null, 6), null, null, 12)
    f_2.d(finalTargetX3, offsetYValue, androidx.compose.animation.core.r_2.d(220, 0, null, 6), null, null, 12)
    offsetXState.j(finalTargetX2.e())
    offsetYState.j(finalTargetX3.e())
}
