/*
 * Ignores its argument and returns null for every input.
 */
package com.mibenia.home.home_sub_view

object NullKeyFunction : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = null
}
