/*
 * An Int callback that never returns: every call throws NullPointerException.
 */
package com.mibenia.common.views

class UnavailableIntCallback : (Int) -> Any {
    override fun invoke(value: Int): Any = throw NullPointerException()
}
