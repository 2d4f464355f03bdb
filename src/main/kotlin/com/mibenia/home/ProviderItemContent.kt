package com.mibenia.home

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.mibenia.game.R
import com.mibenia.home.home_sub_view.CategorySection
import com.mibenia.home.home_sub_view.GameLayout
import com.mibenia.home.vm.HomeVM

/**
 * Grid item for the providers section. The view model supplies the provider callback, and the
 * list state is passed through to the section.
 */
internal class ProviderItemContent(val viewModel: HomeVM, val listState: w2_2) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
            val title = stringResource(R.string.providers)
            val layoutType = GameLayout.PROVIDER
            // The provider handler is cached in composition and rebuilt only when the view model
            // instance changes, so recompositions hand down the same lambda.
            val onSelectProvider = remember(viewModel) { ProviderTypeHandler(viewModel) }
            // No game list here, and the view-all button is hidden. Selection goes through
            // onSelectProvider, not through a list of games.
            CategorySection.categorySection(
                2,
                R.mipmap.games_provider,
                title,
                vm = viewModel,
                layout = layoutType,
                showViewAll = false,
                animationSpec = listState,
                onItemClick = onSelectProvider,
            )
    }
}
