package com.mibenia.games

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.mibenia.games.vm.GamesRouteVM

/**
 * Builds the grid rows in a fixed order: four full-width header rows, then the games, then an
 * optional footer indicator.
 */
class GamesGridContent(
    private val showEmptyLoading: Boolean,
    private val pagingItems: LazyPagingItems<*>,
    private val showAppendLoading: Boolean,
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

        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            GamesBannerItemContent(imageLoader)
        }

        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            GamesSearchBarItemContent(viewModel)
        }

        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            GamesListContent(providerTypeReady, providerListState, viewModel)
        }

        if (showEmptyLoading) {
            // Initial load with no items yet: a single full-width progress indicator
            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        } else {
            // Each game takes one cell; with three columns, seven items fill two rows plus a third
            // row holding one.
            scope.items(
                count = pagingItems.itemCount,
            ) { index ->
                GameItemRenderer(pagingItems, viewModel, imageLoader, index)
            }
        }

        // Added after the games so the indicator sits below the last row, full-width like the
        // headers.
        if (showAppendLoading) {
            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}
