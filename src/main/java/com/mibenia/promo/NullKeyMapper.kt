/*
 * Ignores whatever key it is given and returns null every time.
 */
package com.mibenia.promo

object NullKeyMapper : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = null
}
