/*
 * Jumps the grid to its first item without animation, suspending until done.
 */
package com.mibenia.home

import androidx.compose.foundation.lazy.grid.LazyGridState

internal suspend fun ScrollToTopEffect(listState: LazyGridState) {
    listState.scrollToItem(0)
}
