package coil.size

import android.content.Context
import kotlin.math.max

/**
 * A [j_2] that resolves to a square whose side is the larger of the display's width and height.
 */
class d(@JvmField val a: Context) : j_2 {

    override suspend fun d(): Size {
        val displayMetrics = a.resources.displayMetrics
        // The larger side gives a square that covers the display in either orientation, e.g.
        // 1080x2340 gives 2340x2340.
        val maxSize = max(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val dimension = Dimension.Pixels(maxSize)
        return Size(dimension, dimension)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equal only when wrapping an equal Context.
        return other is d && a == other.a
    }

    override fun hashCode(): Int = a.hashCode()
}
