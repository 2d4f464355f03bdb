/*
 * Builds the search screen's lazy grid. Invoking the object with a LazyGridScope adds a full-width
 * search field first. Depending on the captured flags, it then adds an empty-state item, the
 * search results, or the results followed by recommended and rank sections. The display type is
 * read from the view model on each call, so the same instance can produce different layouts. Items
 * appear in the grid in the order of the scope calls.
 */
package com.mibenia.login_register.views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.paging.compose.LazyPagingItems
import com.mibenia.common.model.Game
import com.mibenia.games.ItemKeySelector
import com.mibenia.login_register.vm.DisplayType
import com.mibenia.login_register.vm.SearchGamesVM

/**
 * Implements (LazyGridScope) -> Unit, so an instance can be used directly as grid content. The
 * booleans are fixed when the object is built, while the paging items stay live.
 */
class SearchGamesGridContent(
    val isSearchActive: Boolean,
    val isRefreshError: Boolean,
    val isEmpty: Boolean,
    val viewModel: SearchGamesVM,
    val pagingItems: LazyPagingItems<Game>,
    val isEndReached: Boolean,
    val rankItems: LazyPagingItems<Game>,
    val animState: w2_2,
    val recommendedItems: LazyPagingItems<Game>
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val header = SearchFieldItemContent(viewModel)
        // The header is added before any other item, whatever the flags, and maxLineSpan stretches
        // it across the whole row.
        scope.item(span = { GridItemSpan(maxLineSpan) }) { header(this) }
        // Search results are added only while a search is active and its refresh has not failed.
        // Otherwise only the Horizontal sections below can follow the header.
        if (isSearchActive && !isRefreshError) {
            if (isEmpty) {
                // When isEmpty is true this branch adds only the empty-state item, but the
                // Horizontal sections at the end can still follow it.
                scope.item(span = { GridItemSpan(maxLineSpan) }, content = EmptySearchComposables.composableLambda)
            } else {
                val displayType = viewModel.searchGamesDisplayType
                // In Horizontal mode all results go inside one full-width item instead of one grid
                // cell per result.
                if (displayType == DisplayType.Horizontal) {
                    val rowContent = SearchResultsItemContent(animState, pagingItems, viewModel)
                    scope.item(span = { GridItemSpan(maxLineSpan) }) { rowContent(this) }
                } else {
                    // A count of 0 adds no items.
                    val count = pagingItems.itemCount
                    val itemContent = SearchGameItemGridContent(animState, pagingItems, viewModel)
                    // No span is given, so each loaded result takes one grid cell.
                    scope.items(count) { index -> itemContent(this, index) }
                    // Recommended and rank sections follow the results only once every result
                    // page has loaded.
                    if (isEndReached) {
                        scope.item(span = { GridItemSpan(maxLineSpan) }, content = SearchGamesFilterItem(animState, recommendedItems, viewModel))
                        // The span comes from invoking ItemKeySelector(29) on the span scope and
                        // casting the result to GridItemSpan.
                        scope.item(span = { ItemKeySelector(29)(this) as GridItemSpan }, content = PopularGameHeader(rankItems))
                        val rankCount = rankItems.itemCount
                        val rankItem = GameItemGridContent(animState, rankItems, viewModel)
                        // Each rank row takes the whole line.
                        scope.items(rankCount, span = { GridItemSpan(maxLineSpan) }) { index -> rankItem(this, index) }
                    }
                }
            }
        }
        // This check does not depend on the search branch, so Horizontal mode adds these sections
        // even with no active search. For example, an active, non-empty Horizontal search yields
        // the header, the results row, the recommended item, the rank header and then the rank
        // rows.
        if (viewModel.searchGamesDisplayType == DisplayType.Horizontal) {
            scope.item(span = { GridItemSpan(maxLineSpan) }) { SearchGamesGridItem(animState, viewModel, recommendedItems) }
            scope.item(span = { GridItemSpan(maxLineSpan) }, content = PopularGameHeaderAlt(rankItems))
            val rankCount = rankItems.itemCount
            // Each rank row spans the full line, and a rankCount of 0 adds no rows.
            scope.items(rankCount, span = { GridItemSpan(maxLineSpan) }, itemContent = GameGridItems(animState, rankItems, viewModel))
        }
    }
}
