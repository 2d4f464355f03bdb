package com.mibenia.games

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.mibenia.common.model.Game
import com.mibenia.games.vm.GamesRouteVM

/**
 * Builds the grid rows in a fixed order: four full-width header rows, then the games, then an
 * optional "no more games" footer.
 */
class GamesGridContent(
    private val showEmptyLoading: Boolean,
    private val pagingItems: LazyPagingItems<Game>,
    private val showNoMoreGames: Boolean,
    private val gameTypeReady: MutableState<Boolean>,
    private val gameTypeListState: LazyListState,
    private val viewModel: GamesRouteVM,
    private val imageLoader: w2_2,
    private val providerTypeReady: MutableState<Boolean>,
    private val providerListState: LazyListState,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // maxLineSpan makes each header fill every column of its row instead of a single cell.
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            GamesTypeItemRenderer(gameTypeReady, gameTypeListState, viewModel)
        }

        scope.item(span = { GridItemSpan(maxLineSpan) }, content = { GamesBannerItemContent(imageLoader)(this) })

        scope.item(span = { GridItemSpan(maxLineSpan) }, content = { GamesSearchBarItemContent(viewModel)(this) })

        scope.item(
            span = { GridItemSpan(maxLineSpan) },
            content = { GamesListContent(providerTypeReady, providerListState, viewModel)(this) },
        )

        if (showEmptyLoading) {
            // Initial load with no items yet: a single full-width empty state
            scope.item(span = { GridItemSpan(maxLineSpan) }, content = ComposableSingletons.`lambda-1`)
        } else {
            // Each game takes one cell; with three columns, seven items fill two rows plus a third
            // row holding one.
            scope.items(
                count = pagingItems.itemCount,
            ) { index ->
                GameItemRenderer(pagingItems, viewModel, imageLoader, index)
            }
        }

        // Added after the games so the "no more games" text sits below the last row, full-width
        // like the headers.
        if (showNoMoreGames) {
            scope.item(span = { GridItemSpan(maxLineSpan) }, content = ComposableSingletons.`lambda-2`)
        }
    }
}
