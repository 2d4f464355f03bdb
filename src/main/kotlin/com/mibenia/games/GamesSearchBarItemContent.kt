/*
 * Shows the games search field in a grid item, bound to the view model's search value.
 */
package com.mibenia.games

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.mibenia.common.views.SearchField
import com.mibenia.game.R
import com.mibenia.games.vm.GamesRouteVM

/**
 * Grid item content. The scope argument is not read.
 */
internal class GamesSearchBarItemContent(
    private val viewModel: GamesRouteVM
) {
    @Composable
    operator fun invoke(
        p1: LazyGridItemScope
    ) {
        // Both callbacks are remembered per view model, so recompositions hand SearchField the
        // same change handler and the same GamesResetAction until a new view model instance
        // arrives.
        SearchField(
            viewModel.searchValue,
            hint = stringResource(R.string.search_place_holder),
            onValueChange = remember(viewModel) { viewModel::onSearchValueChange },
            onClear = remember(
                viewModel
            ) { GamesResetAction(viewModel, 0) }
        )
    }
}
