/*
 * Maps an index to transform applied to that list element; an out-of-range index throws
 * IndexOutOfBoundsException.
 */
package com.mibenia.common.views

class IndexedItemMapper2(
    val items: List<Any?>,
    val transform: kotlin.jvm.functions.Function1<Any?, Any?>
) : kotlin.jvm.functions.Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return this.transform.invoke(this.items[index])
    }
}
