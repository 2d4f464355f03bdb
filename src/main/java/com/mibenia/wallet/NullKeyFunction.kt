package com.mibenia.wallet

/**
 * Key function that always throws a NullPointerException.
 */
class NullKeyFunction : (Int) -> Any {
    /**
     * The index is ignored, and every call throws whatever its value.
     */
    override fun invoke(
        idx: Int
    ): Any {
        throw NullPointerException()
    }
}
