/*
 * Looks up items[index] and returns transform applied to that item. Out-of-range indexes throw.
 */
package com.mibenia.home

class IndexedItemMapper(
    val items: List<Any?>,
    val transform: (Any?) -> Any?
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return transform(item)
    }
}
