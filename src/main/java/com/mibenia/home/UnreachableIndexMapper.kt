package com.mibenia.home

/**
 * Always throws when invoked.
 */
val UnreachableIndexMapper: (Int) -> Any = { throw NullPointerException() }
