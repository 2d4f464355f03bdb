package app.util

/**
 * Helpers that always throw with the given message.
 */
object Preconditions {

    /**
     * Takes no condition; every call throws IllegalArgumentException with the message.
     */
    @JvmStatic
    fun checkArgument(message: String) {
        throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun checkState(message: String) {
        throw IllegalStateException(message)
    }
}
