/*
 * Throws NullPointerException on every call, whatever the index, and never returns a key.
 */
package com.mibenia.home.home_sub_view

class GridItemKeyFunction : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = throw NullPointerException()
}
