/*
 * Returns mapper applied to items[index]; an out-of-range index makes items.get throw
 * IndexOutOfBoundsException.
 */
package com.mibenia.login_register.kyc_verify.views

class IndexedItemMapper(
    val items: List<Any?>,
    val mapper: (Any?) -> Any?,
) : (Int) -> Any? {
    override fun invoke(
        index: Int,
    ): Any? = mapper.invoke(
        items.get(
            index,
        ),
    )
}
