package com.mibenia.common.views

// Reads the item at the given index and always yields null.
class ListItemAccessor(
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * An index outside the list still throws IndexOutOfBoundsException.
     */
    override fun invoke(p1: Int): Any? {
        items.get(p1)
        return null
    }
}
