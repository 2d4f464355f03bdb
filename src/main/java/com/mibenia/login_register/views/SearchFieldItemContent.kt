/*
 * Renders the search box cell of the games grid, showing the view model's current search text with
 * a placeholder hint. Typed text goes to the view model through SearchValueChangeReference, and
 * clearing runs a SearchGamesClickAction.
 */
package com.mibenia.login_register.views

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.mibenia.common.views.SearchField
import com.mibenia.game.R
import com.mibenia.login_register.vm.SearchGamesVM

/**
 * Search field item content.
 *
 * @param viewModel The SearchGamesVM instance
 */
internal class SearchFieldItemContent(
    private val viewModel: SearchGamesVM
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        val value = viewModel.searchValue
        val hint = stringResource(R.string.search_place_holder)
        // Both callbacks are remembered with viewModel as the key, so recompositions reuse them
        // and only a new view model builds fresh ones.
        val onValueChange = remember(viewModel) { SearchValueChangeReference(viewModel) }
        val onTextCleared = remember(viewModel) { SearchGamesClickAction(viewModel, 0) }
        SearchField(value, hint = hint, onClear = { onTextCleared() }, onValueChange = onValueChange)
    }
}
