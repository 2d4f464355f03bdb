/*
 * For every index, invoke throws NullPointerException and returns nothing.
 */
package com.mibenia.games

class UnreachableIntFunction : (Int) -> Any? {
   override fun invoke(index: Int): Any? {
      throw NullPointerException()
   }
}
