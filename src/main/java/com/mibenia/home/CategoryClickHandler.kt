/*
 * Turns a category tap into a view-model call that carries the tapped category along with the
 * list's first visible item index and pixel scroll offset at that moment.
 */
package com.mibenia.home

import androidx.compose.foundation.lazy.LazyListState
import com.mibenia.common.model.Category
import com.mibenia.home.vm.HomeVM

class CategoryClickHandler(
    val listState: LazyListState,
    val vm: HomeVM
) : (Category) -> Unit {
    override fun invoke(category: Category) {
        val firstIndex = listState.firstVisibleItemIndex
        val scrollOffset = listState.firstVisibleItemScrollOffset
        vm.sendGameTypePosition(category, firstIndex, scrollOffset)
    }
}
