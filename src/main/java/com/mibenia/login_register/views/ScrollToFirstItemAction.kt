/*
 * Jumps a lazy grid back to its first item; it suspends, so callers must launch it in a coroutine.
 */
package com.mibenia.login_register.views

import androidx.compose.foundation.lazy.grid.LazyGridState

suspend fun ScrollToFirstItemAction(listState: LazyGridState) {
    // scrollToItem moves at once, without animation.
    listState.scrollToItem(0)
}
