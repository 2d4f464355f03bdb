package com.mibenia.home

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.mibenia.home.home_sub_view.FooterLinks
import com.mibenia.home.vm.HomeVM

/**
 * Grid item that shows the footer links for this view model and list state.
 */
internal class SectionItemContent(val viewModel: HomeVM, val listState: w2_2) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
            FooterLinks(viewModel, listState)
    }
}
