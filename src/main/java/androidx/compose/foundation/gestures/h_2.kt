/*
 * Holds snap and decay animation specs, a velocity and a shared remaining-velocity reference;
 * invoking it as a three-argument suspend function calls a() on the given animation state.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.i0_2
import androidx.compose.animation.core.q_2
import androidx.compose.foundation.gestures.b_2
import kotlin.jvm.internal.Ref

internal class h_2(
    val thisAnimateToWithDecay: t_2<Any>,
    val velocity: Float,
    private val snapAnimationSpec: q_2<Float>,
    val remainingVelocity: Ref.FloatRef,
    val decayAnimationSpec: i0_2<Float>,
) : suspend (b_2, v2_2<Any>, Any?) -> Unit {
    override suspend fun invoke(
        pagerSnapDistanceMaxPages: b_2, animationState: v2_2<Any>,
        pagerForStartIndex: Any?
    ) {
        animationState.a()
    }
}
