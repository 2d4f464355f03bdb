/*
 * Draws the list row at a given index as a throttled clickable box of fixed height. A click finds
 * this row's id in selectedKeys and scrolls listState to that position, and the content is drawn
 * by LazyItemContent.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun LazyItemScope.LazyItemsContent2(
    index: Int,
    itemIds: List<Int>,
    selectedId: Int,
    itemHeight: Dp,
    selectedKeys: List<Any>,
    scope: CoroutineScope,
    listState: LazyListState,
    onItemClick: (Int) -> Unit
) {
    // index must be a valid position in itemIds, or this throws IndexOutOfBoundsException.
    val itemId = itemIds[index]
    val isSelect = itemId == selectedId
    // On click, each key is turned to an Int through its string form, so a key whose text is not
    // an integer throws NumberFormatException. For example, keys [3, 7, 9] and itemId 7 give
    // position 1, and the list scrolls to item 1. If the id is not found, indexOf gives -1 and
    // nothing scrolls.
    ThrottleClickableBox(
        modifier = Modifier
            .fillMaxWidth()
            .height(itemHeight),
        onClick = {
            val position = selectedKeys.map { it.toString().toInt() }.indexOf(itemId)
            if (position >= 0) {
                // animateScrollToItem is a suspend function, so it has to run inside the caller's
                // coroutine scope.
                scope.launch {
                    listState.animateScrollToItem(index = position)
                }
            }
        }
    ) {
        // onItemClick and the selection flag are passed on to LazyItemContent. The outer click
        // handler itself only scrolls.
        LazyItemContent(onItemClick, itemId, isSelect)
    }
}
