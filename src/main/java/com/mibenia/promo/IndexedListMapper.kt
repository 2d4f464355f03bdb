/*
 * Maps an index to the mapper's result for that list element; an out-of-range index throws.
 */
package com.mibenia.promo

class IndexedListMapper(
    private val list: List<Any?>,
    private val mapper: (Any?) -> Any?,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(list[index])
}
