/*
 * Maps an index to mapper(items[index]); an out-of-range index throws IndexOutOfBoundsException.
 */
package com.mibenia.common.views

internal class IndexedItemMapper<T, R>(private val items: List<T>, val mapper: (T) -> R) : (Int) -> R {
    override fun invoke(index: Int): R {
        val item = items[index]
        return mapper.invoke(item)
    }
}
