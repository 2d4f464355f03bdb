/*
 * Content-type lookup that returns null for every index in range, whether the item is null or not.
 */
package com.mibenia.account.views.place_of_birth.sub_views

class ListItemContentType(private val items: List<Any?>) :  (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]?.let {
            return null
        } ?: return null
    }
}
