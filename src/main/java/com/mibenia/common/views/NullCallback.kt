/*
 * A callback that accepts any single value, ignores it and returns null.
 */
package com.mibenia.common.views

object NullCallback : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
