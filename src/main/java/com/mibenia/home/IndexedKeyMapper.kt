package com.mibenia.home

/**
 * Maps an index to the value that keyMapper gives for the item at that index.
 */
class IndexedKeyMapper(
    val items: List<*>,
    val keyMapper: (Any?) -> Any?,
) : (Int) -> Any? {
    /**
     * Index must be below items.size.
     */
    override fun invoke(index: Int): Any? = keyMapper(items[index])
}
