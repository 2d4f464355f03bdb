package app.geometry

import androidx.compose.ui.geometry.Offset as Point
import androidx.compose.ui.geometry.Rect

/** Point-in-rect hit testing. */
object RectHitTest {
    /** True iff [offset] lies inside [rect] (inclusive of edges). */
    fun containsPoint(
        offset: Point,
        rect: Rect,
    ): Boolean {
        val x = offset.x
        val y = offset.y
        // Edges count as inside. If left > right or top > bottom, no point ever matches.
        return x >= rect.left &&
            x <= rect.right &&
            y >= rect.top &&
            y <= rect.bottom
    }
}
