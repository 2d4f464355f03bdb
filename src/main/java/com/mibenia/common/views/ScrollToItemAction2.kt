/*
 * Returns a callback that finds index as a value in items and animates the list to its first
 * position, doing nothing when absent.
 */
package com.mibenia.common.views

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun scrollToItemAction(
    items: List<Int>,
    index: Int,
    scope: CoroutineScope,
    listState: LazyListState
): () -> Unit = {
    val position = items.indexOf(index)
    if (position >= 0) {
        scope.launch {
            listState.animateScrollToItem(position)
        }
    }
}
