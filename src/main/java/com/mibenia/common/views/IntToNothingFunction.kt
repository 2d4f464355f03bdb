package com.mibenia.common.views

/**
 * The Int argument is ignored. Every call ends in NullPointerException.
 */
class IntToNothingFunction : Function1<Int, Any> {
    // Always throws; never returns a value
    override fun invoke(value: Int): Any {
        throw NullPointerException()
    }
}
