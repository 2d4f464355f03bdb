/*
 * Jumps the lazy list to index without animation, suspending until done.
 */
package com.mibenia.common.views

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun ScrollToItemAction(listState: LazyListState, index: Int) {
    listState.scrollToItem(index)
}
