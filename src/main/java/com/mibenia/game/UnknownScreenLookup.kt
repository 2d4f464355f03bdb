/*
 * Throws IllegalStateException naming the argument as an unknown screen; never returns.
 */
package com.mibenia.game

object UnknownScreenLookup : (Any?) -> Nothing {
    override fun invoke(args: Any?): Nothing {
        error("Unknown screen ${args}")
    }
}
