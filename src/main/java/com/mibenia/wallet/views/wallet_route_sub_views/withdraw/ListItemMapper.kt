package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

/**
 * Maps a list index to the result of applying [transform] to the item at that index.
 */
class ListItemMapper(
    private val items: List<Any?>,
    private val transform: (Any?) -> Any?,
) : (Int) -> Any? {

    /**
     * The index must be within items, or the list lookup throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        return transform.invoke(items[index])
    }
}
