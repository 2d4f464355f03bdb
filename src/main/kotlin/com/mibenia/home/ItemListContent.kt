package com.mibenia.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.GameList
import com.mibenia.home.vm.HomeVM

internal class ItemListContent(lazyState: LazyListState, viewModel: HomeVM) {
    val lazyState = lazyState
    val viewModel = viewModel

    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
            val vm = viewModel
            val state = lazyState
            // The handler captures both the pager state and the view model, so a new instance of
            // either rebuilds it. Otherwise the remembered one is reused.
            val onCategoryClick = remember(vm, state) { CategoryClickHandler(state, vm) }
            // lazyState is the same instance as state, so the list and its click handler always
            // refer to one pager.
            GameList(lazyState, viewModel, false, onCategoryClick)
    }
}
