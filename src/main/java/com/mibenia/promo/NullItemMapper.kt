/*
 * Ignores whatever item it is given and returns null every time.
 */
package com.mibenia.promo

object NullItemMapper : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
