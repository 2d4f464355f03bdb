/*
 * Maps an index to transform(data[index]); an out-of-range index throws before transform runs.
 */
package com.mibenia.home.home_sub_view

class IndexedMapFunction(private val data: List<Any?>, private val transform: Function1<Any?, Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val receiverList: List<*> = this.data
        val element = receiverList[index]
        return transform(element)
    }
}
