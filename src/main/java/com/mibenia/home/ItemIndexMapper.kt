/*
 * Like IndexedItemMapper, it reads the item at index and returns the result of transform for it.
 */
package com.mibenia.home

class ItemIndexMapper(
    val items: List<Any?>,
    val transform: (Any?) -> Any?
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return transform(item)
    }
}
