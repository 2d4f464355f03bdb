/*
 * Handles one drag event. It consumes the pointer change and adds the drag delta to the X and Y
 * offset states. It then passes every held state to clampMenuOffsets. Instances fit any callback
 * typed (PointerInputChange, Offset) -> Unit.
 */
package com.mibenia.common.views

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class DragGestureHandler(
    val minOffset: Float,
    val maxOffset: Float,
    val offsetXState: MutableFloatState,
    val offsetYState: MutableFloatState,
    val offsetXLimit: MutableFloatState,
    val offsetYLimit: MutableFloatState,
    val zoomState: MutableFloatState,
    val rotationState: MutableFloatState,
    val dragging: MutableState<Boolean>
): (PointerInputChange, Offset) -> Unit {
    override operator fun invoke(change: PointerInputChange, dragAmountInit: Offset) {
        // Consuming marks the event as handled, so other pointer handlers see it as already used.
        change.consume()
        // component1 and component2 are the delta's x and y. For example, a delta of (5, -3)
        // raises X by 5 and lowers Y by 3 before clamping.
        offsetXState.floatValue += dragAmountInit.component1()
        offsetYState.floatValue += dragAmountInit.component2()
        // clampMenuOffsets receives the offsets after the move has been added.
        clampMenuOffsets(
            minOffset,
            maxOffset,
            offsetXLimit,
            offsetYLimit,
            offsetXState,
            zoomState,
            rotationState,
            offsetYState,
            dragging,
        )
    }
}
