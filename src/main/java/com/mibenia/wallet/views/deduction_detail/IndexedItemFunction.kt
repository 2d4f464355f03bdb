package com.mibenia.wallet.views.deduction_detail

class IndexedItemFunction(
    val items: List<*>,
    val contentFunction: (Any?) -> Any?
) : (Int) -> Any? {
    /**
     * 功能说明：取出指定位置的元素并交给 contentFunction 处理。
     *
     * @param index 元素位置。
     * @return contentFunction 的结果。
     */
    override fun invoke(index: Int): Any? {
        // An index outside 0 until items.size throws IndexOutOfBoundsException before
        // contentFunction runs.
        return contentFunction.invoke(items[index])
    }
}
