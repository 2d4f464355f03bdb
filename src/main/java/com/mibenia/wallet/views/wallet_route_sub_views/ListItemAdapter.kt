/*
 * Turns an index into itemContent(items[i]); an index outside items throws from the list lookup.
 */
package com.mibenia.wallet.views.wallet_route_sub_views

class ListItemAdapter(
    private val items: List<*>,
    private val itemContent: (Any?) -> Any?
): (Int)->Any? {
    override fun invoke(i: Int): Any? {
        return itemContent.invoke(items[i])
    }
}
