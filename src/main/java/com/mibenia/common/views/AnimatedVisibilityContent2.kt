/*
 * Composable body that animates its content in and out, with the slide direction chosen by
 * forward. The direction sign keys two remembered offset lambdas, which are rebuilt only when the
 * sign changes. These are combined with further transitions into enter and exit specs. b1_2.d
 * receives the specs, the current visibleState value and a nested composable holding the callbacks
 * and both states.
 */
package com.mibenia.common.views

import androidx.compose.animation.b1_2
import androidx.compose.animation.f2_2
import androidx.compose.foundation.lazy.staggeredgrid.x0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.g_2
import androidx.compose.runtime.r3_2
import androidx.compose.runtime.u3_2

// Shows the content while [visibleState] is true, animating in and out in the direction given by [forward].
private class AnimatedVisibilityContent2(
    private val forward: Boolean,
    private val visibleState: u3_2<Boolean>,
    private val onOpen: () -> Unit,
    private val onClose: () -> Unit,
    private val onCancel: () -> Unit,
    private val firstState: r3_2<Boolean>,
    private val secondState: r3_2<Boolean>,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Standard Compose skip check: when no argument changed and the composer allows skipping,
        // the whole body is skipped and the previous output stays.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The sign is the cache key for both offset lambdas.
            val direction = if (forward) 1 else -1
            // Reading the state value here makes this body recompose whenever visibleState
            // changes.
            val visible = visibleState.value
            composer.M(-226917483)
            val enterDirectionChanged = composer.changed(direction)
            var enterOffset = composer.rememberedValue()
            // The lambda is rebuilt on the first composition or after forward flips; otherwise the
            // cached instance is reused.
            if (enterDirectionChanged || enterOffset === Composer.Empty) {
                // The two x0_2 calls differ only in their second argument: 1 for enter and 2 for
                // exit.
                enterOffset = x0_2(direction, 1)
                composer.updateRememberedValue(enterOffset)
            }
            composer.D()
            // The cast expects x0_2 to return an (Int) -> Int; any other type fails here with
            // ClassCastException.
            val enterAnim = f2_2.o(enterOffset as (Int) -> Int).b(f2_2.f(null, 3))
            composer.M(-226914443)
            val exitDirectionChanged = composer.changed(direction)
            var exitOffset = composer.rememberedValue()
            if (exitDirectionChanged || exitOffset === Composer.Empty) {
                exitOffset = x0_2(direction, 2)
                composer.updateRememberedValue(exitOffset)
            }
            composer.D()
            val exitAnim = f2_2.q(exitOffset as (Int) -> Int).b(f2_2.g(null, 3))
            b1_2.d(
                visible,
                null,
                enterAnim,
                exitAnim,
                null,
                g_2.c(757719155, AnimatedVisibilityContent(onOpen, onClose, onCancel, firstState, secondState, visibleState), composer),
                composer,
                196608,
                18,
            )
        }
    }
}
