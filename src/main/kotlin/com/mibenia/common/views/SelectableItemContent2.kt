/*
 * Renders one 48dp-high row of a lazy list. The item at the index is marked selected when
 * keySelector gives it the same key as selectedKey, and a null selectedKey means no row is
 * selected. A click passes the item to onItemClick. The row body comes from SelectableItemContent,
 * which also receives the index, rows and onItemAction.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SelectableItemContent2(
    val items: List<Any?>,
    val selectedKey: Any?,
    val keySelector: (Any?) -> Any?,
    val onItemClick: (Any?) -> Any?,
    val rows: List<Any?>,
    val onItemAction: (Any?) -> Any?
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(items: LazyItemScope, index: Int) {
        val item = this@SelectableItemContent2.items[index]
        // An item is selected when its key equals the key of the selected value
        val selected = this@SelectableItemContent2.selectedKey != null &&
            this@SelectableItemContent2.keySelector.invoke(this@SelectableItemContent2.selectedKey) ==
            this@SelectableItemContent2.keySelector.invoke(item)
        // The horizontal padding is applied before fillMaxWidth, so the row fills the parent width
        // less 24dp.
        val modifier = Modifier.padding(horizontal = 12.dp).then(Modifier.fillMaxWidth()).height(48.dp)
        val onClick = this@SelectableItemContent2.onItemClick
        // Rebuilt only when onItemClick or the item changes; otherwise the stored callback is
        // reused.
        val onClickCallback = remember(onClick, item) {
            BoundCallback(item, onClick as (Any?) -> Unit)
        }
        ThrottleClickableBox(
            modifier = modifier,
            onClick = onClickCallback,
            content = SelectableItemContent(
                index,
                this@SelectableItemContent2.rows,
                this@SelectableItemContent2.onItemAction,
                item,
                selected
            )
        )
    }
}
