/*
 * Reads items at index, throwing if it is out of range, and always returns null.
 */
package com.mibenia.games

class ListItemKeyLookup(private val items: List<Any?>) : (Int) -> Any? {
   override fun invoke(index: Int): Any? {
      items.get(index)
      return null
   }
}
