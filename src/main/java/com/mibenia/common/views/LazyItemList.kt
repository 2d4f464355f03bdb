/*
 * Shows items in a LazyRow the user cannot scroll; AutoScrollEffect moves it instead, using the
 * given spacing and direction, with pixel conversion based on the current density.
 */
package com.mibenia.common.views

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

@Composable
fun LazyItemList(
    items: List<Any>,
    modifier: Modifier = Modifier,
    spacing: Float = 30f,
    reverse: Boolean = true,
    itemContent: @Composable (Int, Any) -> Unit,
) {
    // An empty list renders nothing, and no scroll effects are started.
    if (items.isEmpty()) return

    val density = LocalDensity.current
    val listState = rememberLazyListState()

    // Any change in item count jumps the row back to its first item.
    LaunchedEffect(items.size) {
        listState.scrollToItem(0)
    }

    // Restarts auto-scrolling whenever the spacing or the item count changes
    LaunchedEffect(spacing, items.size) {
        AutoScrollEffect(density, reverse, listState, spacing)
    }

    LazyRow(
        modifier = modifier,
        state = listState,
        userScrollEnabled = false
    ) {
        // No keys are supplied, so items are identified by position, and itemContent receives each
        // index with its element.
        items(items.size) { index ->
            itemContent(index, items[index])
        }
    }
}
