/*
 * Maps every item to null, so casino cells get a null content type.
 */
package com.mibenia.home

val NullCasinoKeyMapper: (Any?) -> Any? = { null }
