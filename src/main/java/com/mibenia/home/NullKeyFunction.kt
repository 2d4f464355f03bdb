/*
 * Single shared function that ignores its argument and always returns null.
 */
package com.mibenia.home

object NullKeyFunction : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        return null
    }
}
