package coil.size

import android.view.View

/**
 * A [l_2] that wraps [a] and subtracts its padding.
 */
class g_2<T : View>(
    @JvmField val a: T,
) : l_2<T> {
    override fun f(): T = a

    /**
     * Always true, so c and b report the area inside the padding.
     */
    override fun m(): Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is g_2<*> && a == other.a
    }

    /**
     * Combines the view's hash with the constant padding flag.
     */
    override fun hashCode(): Int = a.hashCode() * 31 + true.hashCode()
}
