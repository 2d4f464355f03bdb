package com.mibenia.common.views

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

internal fun <T> LazyListScope.loopingItems(
    items: List<T>,
    count: Int,
    itemContent: @Composable (T, Int) -> Unit
) {
    // A non-empty items list is required when count > 0, since index % 0 throws.
    items(count) { index ->
        // the index wraps around so the list repeats
        itemContent(items[index % items.size], index)
    }
}
