package com.mibenia.common.views

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Scrolls [listState] to the first item near the middle of the index range
 * that lines up with the start of [items].
 */
@Composable
private fun InfiniteListScrollEffect(
    items: List<Any>,
    listState: LazyListState,
) {
    val middleIndex = Int.MAX_VALUE / 2
    LaunchedEffect(Unit) {
        // With 5 items, 1073741823 % 5 = 3, so the target 1073741820 is a multiple of 5 and shows
        // items[0]. Empty items throws here.
        val offset = middleIndex % items.size
        listState.scrollToItem(middleIndex - offset, 0)
    }
}
