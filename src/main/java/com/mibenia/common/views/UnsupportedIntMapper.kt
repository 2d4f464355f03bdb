package com.mibenia.common.views

/**
 * Callers must never invoke it: each call throws NullPointerException rather than returning null.
 */
class UnsupportedIntMapper : (Int) -> Any? {
    // No index maps to a value; every call fails.
    override fun invoke(index: Int): Any? {
        throw NullPointerException()
    }
}
