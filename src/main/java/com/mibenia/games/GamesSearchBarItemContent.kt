/*
 * Renders the grid's search bar bound to the view model's searchValue, with a placeholder from
 * string resources, forwarding each edit to onSearchValueChange and the clear action to
 * GamesResetAction with argument 0.
 */
package com.mibenia.games

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.mibenia.common.views.SearchField
import com.mibenia.game.R
import com.mibenia.games.vm.GamesRouteVM

internal class GamesSearchBarItemContent(
    private val viewModel: GamesRouteVM
) : Function3<LazyGridItemScope, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        p1: LazyGridItemScope,
        p2: Composer?,
        p3: Int
    ) {
        // Both handlers are remembered on viewModel, so recomposition passes the same instances
        // until the view model changes.
        SearchField(
            viewModel.searchValue,
            null,
            false,
            stringResource(R.string.search_place_holder),
            null,
            onValueChange = remember(viewModel) { viewModel::onSearchValueChange },
            onClear = remember(
                viewModel
            ) { GamesResetAction(viewModel, 0) }
        )
    }
}
