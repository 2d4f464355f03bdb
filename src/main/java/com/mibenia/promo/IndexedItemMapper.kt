/*
 * Maps a list index to the non-null result of passing that element to header; a null result
 * throws.
 */
package com.mibenia.promo

import com.mibenia.login_register.views.MultiCaseLambda

class IndexedItemMapper(
    private val header: MultiCaseLambda,
    private val list: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = header(list[index])!!
}
