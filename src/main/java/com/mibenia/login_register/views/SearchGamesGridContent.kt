/*
 * Fills the search-games lazy grid, adding sections in a fixed order from the flags and paging
 * lists it was built with. A header always comes first, with a full-row span from MultiCaseLambda.
 * When a search is active and nothing is loading more, the search results follow: a placeholder in
 * list layout, else one row or one cell per item, chosen by the view model's display type. When
 * the display type is Horizontal, recommended and rank sections come last.
 */
package com.mibenia.login_register.views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.f_2
import androidx.paging.compose.LazyPagingItems
import com.mibenia.games.ItemKeySelector
import com.mibenia.login_register.vm.DisplayType
import com.mibenia.login_register.vm.SearchGamesVM

class SearchGamesGridContent(
    val isSearchActive: Boolean,
    val isLoadingMore: Boolean,
    val useListLayout: Boolean,
    val viewModel: SearchGamesVM,
    val horizontalItems: LazyPagingItems<*>,
    val showRecommended: Boolean,
    val rankItems: LazyPagingItems<*>,
    val listState: w2_2,
    val recommendedItems: LazyPagingItems<*>
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // The grid-building lambda must receive a LazyGridScope; any other value throws here.
        val scope = value as LazyGridScope
        // MultiCaseLambda cases 0 to 5 each return GridItemSpan(maxLineSpan), so every section
        // using them fills a whole row.
        val headerSpan = MultiCaseLambda(2)
        val header = SearchGamesHeaderContent(viewModel)
        LazyGridScope.b(scope, headerSpan, f_2(-114061775, header, true), 5)
        // While more results are loading, the results section is left out and the header and any
        // Horizontal sections still show.
        if (isSearchActive && !isLoadingMore) {
            // List layout shows only the shared placeholder, whatever the display type.
            if (useListLayout) {
                val span = MultiCaseLambda(3)
                LazyGridScope.b(scope, span, SearchGamesSingletons.placeholderContent, 5)
            } else {
                val displayType = viewModel.searchGamesDisplayType
                // Horizontal display puts all search results inside one full-row item instead of
                // grid cells.
                if (displayType == DisplayType.Horizontal) {
                    val span = MultiCaseLambda(4)
                    val rowContent = SearchResultsRowContent(listState, horizontalItems, viewModel)
                    LazyGridScope.b(scope, span, f_2(-761091800, rowContent, true), 5)
                } else {
                    // One grid entry is made for each item in the paging list's itemCount, so an
                    // empty result list adds nothing.
                    val count = horizontalItems.itemCount
                    val itemContent = SearchResultItemContent(listState, horizontalItems, viewModel)
                    LazyGridScope.g(scope, count, null, f_2(1464730648, itemContent, true), 14)
                    // Recommended and rank sections come after the results only in this
                    // non-Horizontal path, and only when showRecommended is true.
                    if (showRecommended) {
                        val recommendedSpan = MultiCaseLambda(5)
                        val recommendedContent = RecommendedSectionContent(listState, recommendedItems, viewModel)
                        LazyGridScope.b(scope, recommendedSpan, f_2(-501128500, recommendedContent, true), 5)
                        val rankHeaderSpan = ItemKeySelector(29)
                        val rankHeader = RankHeaderContent(rankItems)
                        LazyGridScope.b(scope, rankHeaderSpan, f_2(1869216067, rankHeader, true), 5)
                        val rankCount = rankItems.itemCount
                        val rankKey = androidx.compose.foundation.draganddrop.i_2(19)
                        val rankItem = RankItemContent(listState, rankItems, viewModel)
                        LazyGridScope.g(scope, rankCount, rankKey, f_2(1545122483, rankItem, true), 10)
                    }
                }
            }
        }
        // This check does not look at isSearchActive. With an active search, grid layout and
        // Horizontal display, the grid holds the header, the result row, then recommended, rank
        // header and rank items. With no active search and Horizontal display, it holds the header
        // and those three sections.
        if (viewModel.searchGamesDisplayType == DisplayType.Horizontal) {
            val recommendedSpan = MultiCaseLambda(0)
            val recommendedContent = HorizontalRecommendedContent(listState, recommendedItems, viewModel)
            LazyGridScope.b(scope, recommendedSpan, f_2(-231230205, recommendedContent, true), 5)
            val rankHeaderSpan = MultiCaseLambda(1)
            val rankHeader = HorizontalRankHeaderContent(rankItems)
            LazyGridScope.b(scope, rankHeaderSpan, f_2(-166202822, rankHeader, true), 5)
            val rankCount = rankItems.itemCount
            val rankKey = androidx.compose.foundation.draganddrop.i_2(20)
            val rankItem = HorizontalRankItemContent(listState, rankItems, viewModel)
            LazyGridScope.g(scope, rankCount, rankKey, f_2(-12347478, rankItem, true), 10)
        }
        // Unit is returned because the builder's result is not used, only its side effects on the
        // scope.
        return Unit
    }
}
