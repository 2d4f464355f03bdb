/*
 * Shows GameList inside a grid item, handing it the HomeVM and a category click handler built from
 * the same list state.
 */
package com.mibenia.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.GameList
import com.mibenia.home.vm.HomeVM

internal class ItemListContent(val lazyState: LazyListState, val viewModel: HomeVM) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
            // Remembered against both inputs, so a new view model or list state rebuilds the
            // handler.
            val onCategoryClick = remember(viewModel, lazyState) { CategoryClickHandler(lazyState, viewModel) }
            // The list and its click handler refer to one pager.
            GameList(lazyState, viewModel, false, onCategoryClick)
    }
}
