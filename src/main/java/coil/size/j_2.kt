package coil.size

/**
 * Resolves a [Size].
 */
interface j_2 {
    /**
     * Suspends until a size is known; implementations may return immediately.
     */
    suspend fun d(): Size
}
