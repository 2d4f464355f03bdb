/*
 * Lets a size listener and an offset block share two float states, chosen by mode. Mode 0 reads
 * the states as an integer offset, and any other mode writes a layout's measured width and height
 * into them.
 */
package com.mibenia.common.views

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class SizeOffsetFunction(
    val horizontal: MutableFloatState,
    val vertical: MutableFloatState,
    val mode: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                // Offset block: receiver is the Density of "$this$offset"
                arg as Density
                // Each float rounds to the nearest integer with halves going up, so 2.5 gives 3
                // and -2.5 gives -2.
                return IntOffset(
                    horizontal.floatValue.roundToInt(),
                    vertical.floatValue.roundToInt()
                )
            }
            else -> {
                val coords = arg as LayoutCoordinates
                // Sizes are floored at 1, so a 0 by 0 layout stores 1.0 for both states.
                horizontal.floatValue = coords.size.width.toFloat().coerceAtLeast(1.0f)
                vertical.floatValue = coords.size.height.toFloat().coerceAtLeast(1.0f)
                return Unit
            }
        }
    }
}
