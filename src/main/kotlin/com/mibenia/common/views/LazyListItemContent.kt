/*
 * Renders one entry of a lazy list as a 49dp-high column holding a checkable label inside a
 * clickable box. The selected state comes from isSelected for the item at the given index. Clicks
 * are bound to that item together with onItemClick and onItemAction. The entry is read from items,
 * while entries only decides where the dividers stop.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LazyListItemContent(
    val items: List<Any?>,
    val isSelected: Function1<Any?, Boolean>,
    val onItemClick: Function1<Any?, Unit>,
    val onItemAction: Function0<Unit>,
    val entries: List<Any?>,
    val content: @Composable (Any?) -> String

) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items; an index out of range throws from List.get.
        val item = items.get(index)
        val selected = this.isSelected.invoke(item)
        Column(
            modifier = Modifier.fillMaxWidth().height(49.dp).padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Click handler remembered per callbacks and item
            val onClick = this@LazyListItemContent.onItemClick
            val onAction = this@LazyListItemContent.onItemAction
            // A new handler is built when any key differs; otherwise the stored instance is
            // reused.
            val itemClick = remember(onClick, item, onAction) {
                BoundCallbackAction(item, onAction, onClick)
            }
            val label = CheckableLabel(this@LazyListItemContent.content, item, selected)
            ThrottleClickableBox(onClick = itemClick) {
                label(this)
            }
            // Divider after every entry but the last
            if (index != entries.size - 1) {
                // The last index comes from entries, not items. Example: with 3 entries, indexes 0
                // and 1 get a divider and index 2 gets none.
                Divider()
            }
        }
    }
}
