/*
 * Checks the index against keys, throwing if it is out of range, then always returns null.
 */
package com.mibenia.home.home_sub_view

class ListItemKeyFunction(private val keys: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        keys[index]
        return null
    }
}
