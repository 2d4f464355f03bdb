/*
 * Suspends until the grid state has scrolled to item 0.
 */
package com.mibenia.games

import androidx.compose.foundation.lazy.grid.LazyGridState

internal suspend fun ListScrollReset(listState: LazyGridState) {
   listState.scrollToItem(0)
}
