/*
 * Adds one fixed-height, centred text row per item to a lazy list when invoked with its
 * LazyListScope. The row at selectedIndex is bold, and a tap reports the item and then scrolls the
 * shared list state to that row.
 */
package com.mibenia.common.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LazyListContent(
    private val items: List<Any?>,
    private val selectedIndex: Int,
    private val itemHeight: Float,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val onItemSelected: (Any?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(items) { index, item ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(itemHeight.dp)
                    .clickable {
                        onItemSelected(item)
                        // The callback runs first and synchronously. The animated scroll is
                        // launched afterwards on coroutineScope and moves the tapped row to the
                        // top, as far as the list can scroll.
                        coroutineScope.launch { listState.animateScrollToItem(index) }
                    },
                contentAlignment = Alignment.Center
            ) {
                // A null item shows as the text "null", since Kotlin's toString on null returns
                // that.
                Text(
                    text = item.toString(),
                    fontWeight = if (index == selectedIndex) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
    }
}
