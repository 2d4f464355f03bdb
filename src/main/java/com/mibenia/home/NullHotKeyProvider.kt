/*
 * Maps every item to null; HomeGridContent pairs it with the hot-games list.
 */
package com.mibenia.home

val NullHotKeyProvider: (Any?) -> Any? = { null }
