package coil.size

/**
 * A [j_2] that resolves to the provided [a].
 */
class f_2(@JvmField val a: Size) : j_2 {
    /**
     * Returns the same fixed size on every call and never suspends.
     */
    override suspend fun d() = a

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is f_2 && a == other.a
    }

    override fun hashCode(): Int = a.hashCode()
}
