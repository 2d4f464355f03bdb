/*
 * Pairs a width and a height Dimension into a value type; the companion value c has both sides
 * Undefined.
 */
package coil.size

/** An image size made of a width and a height. */
class Size(@JvmField val width: Dimension, @JvmField val height: Dimension) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    /**
     * Combines both hashes, so width a_2(2) and height a_2(3) give 2 * 31 + 3 = 65.
     */
    override fun hashCode(): Int = width.hashCode() * 31 + height.hashCode()

    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        @JvmField val c = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
