package app.ui

import android.graphics.RectF
import com.google.android.material.shape.CornerSize

import java.util.Arrays

/**
 * A corner size whose radius is clamped to half of the smaller side of the given bounds.
 */
class ClampedCornerSize(@JvmField val cornerRadius: Float) : CornerSize {

    override fun getCornerSize(rectF: RectF): Float {
        // E.g. 100x40 bounds cap the radius at 20, so a radius of 30 becomes 20.
        val minDimen = Math.min(rectF.width() / 2f, rectF.height() / 2f)
        // Negative radii become 0; inverted bounds make coerceIn throw.
        return cornerRadius.coerceIn(0f, minDimen)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClampedCornerSize) {
            return false
        }
        return cornerRadius == other.cornerRadius
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(arrayOf<Any>(cornerRadius))
    }
}
