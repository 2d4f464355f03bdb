/*
 * Models one image side as either the Undefined singleton or an a_2 pixel count compared by value.
 */
package coil.size

/** A width or height in pixels, or undefined. */
sealed class Dimension {
    object Undefined : Dimension() {
        override fun toString() = "Dimension.Undefined"
    }

    class a_2(@JvmField val px: Int) : Dimension() {
        init {
            // A zero or negative px throws IllegalArgumentException from require.
            require(px > 0) { "px must be > 0." }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is a_2 && px == other.px
        }

        override fun hashCode(): Int = px

        override fun toString(): String = px.toString()
    }
}
