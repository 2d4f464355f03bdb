/*
 * An index function that throws NullPointerException for every index it gets.
 */
package com.mibenia.promo

class ThrowingIndexMapper : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        throw NullPointerException()
    }
}
