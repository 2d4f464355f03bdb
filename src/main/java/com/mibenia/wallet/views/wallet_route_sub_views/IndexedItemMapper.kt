/*
 * Maps an index to transform applied to items at that index, so each item is looked up when asked
 * for. An index outside items throws from the list lookup.
 */
package com.mibenia.wallet.views.wallet_route_sub_views

class IndexedItemMapper(
    val items: List<Any?>,
    val transform: (Any?) -> Any?
) : (Int) -> Any? {

    override fun invoke(p1: Int): Any? {
        val item = items[p1]
        return transform(item)
    }
}
