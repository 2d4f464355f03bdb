package com.mibenia.wallet

/**
 * Reads the item at the given index and always returns null.
 */
class ListKeyFunction(
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(
        idx: Int
    ): Any? {
        // Indexing still throws when idx is outside the list's range.
        items[idx]
        return null
    }
}
