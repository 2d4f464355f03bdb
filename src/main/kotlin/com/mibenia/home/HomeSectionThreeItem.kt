package com.mibenia.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.RoundButton
import com.mibenia.home.vm.HomeVM

internal class HomeSectionThreeItem(
    val listState: LazyListState,
    val vm: HomeVM
) {
    /**
     * The click action is rebuilt only if vm or listState is a new instance. Otherwise RoundButton
     * gets the same lambda.
     */
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        val value = remember(vm, listState) {
            // Sections pass 0, 1 and 2 here, so each button builds its own action.
            HomeCategoryClickAction(vm, listState, 2)
        }
        RoundButton(value)
    }
}
