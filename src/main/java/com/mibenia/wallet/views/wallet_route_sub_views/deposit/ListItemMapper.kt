/*
 * Returns mapper applied to the list element at an index; bad indexes throw.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

class ListItemMapper(
    val list: List<Any?>,
    val mapper: (Any?) -> Any?
): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        var item = list[index]
        return mapper(item)
    }
}
