package com.mibenia.home

/**
 * Always throws when invoked.
 */
val UnreachableIntMapper: (Int) -> Any = { throw NullPointerException() }
