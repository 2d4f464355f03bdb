/*
 * Maps a list index to a content type, which is always null.
 */
package com.mibenia.common.views

/**
 * 列表项内容类型获取器
 * 读取对应下标的元素，内容类型始终为null
 */
class ListItemGetter(val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Reading the element still throws for an index outside the list.
        items[index]
        return null
    }
}
