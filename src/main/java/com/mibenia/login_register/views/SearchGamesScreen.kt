/*
 * Builds the game search page: a title bar, a three-column lazy grid fed by three paging flows
 * from the view model (keyword results, rankings, recommendations), and a back-to-top button. Load
 * states of the keyword flow are reduced to flags that SearchGamesGridContent uses to decide what
 * the grid shows. A refresh coroutine starts once when the screen enters composition. The search
 * is cleared when the screen leaves composition.
 */
package com.mibenia.login_register.views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.BackToTopButton
import com.mibenia.common.views.EventDispatchAction
import com.mibenia.common.views.TitleBar
import com.mibenia.game.R
import com.mibenia.login_register.vm.SearchGamesVM
import kotlinx.coroutines.launch

/**
 * 搜索游戏页面
 */
@Composable
fun SearchGamesScreen(animState: w2_2, vm: SearchGamesVM= hiltViewModel()){
    // One grid state is shared by the grid, the button visibility check and the scroll-to-top
    // action.
    val gridState = rememberLazyGridState()
    val scope = rememberCoroutineScope()
    // derivedStateOf makes readers recompose only when the comparison flips, not on every scroll
    // offset change; the button appears once item 0 is no longer the first visible item.
    val showActionButton by remember { derivedStateOf { gridState.firstVisibleItemIndex > 0 } }

    val keywordPaging = vm.keywordPagingFlow.collectAsLazyPagingItems()
    // Only committedKeyword decides search mode, and a keyword made only of whitespace counts as
    // no search.
    val isSearchActive = vm.committedKeyword.trim().isNotEmpty()
    val refreshState = keywordPaging.loadState.refresh
    val isRefreshError = refreshState is LoadState.Error
    // Empty means the refresh finished without error and produced zero items; while loading or
    // after an error this stays false.
    val isEmpty = refreshState is LoadState.NotLoading && keywordPaging.itemCount == 0
    val rankPaging = vm.rankPagingFlow.collectAsLazyPagingItems()
    val recommendedPaging = vm.recommendedPagingFlow.collectAsLazyPagingItems()

    // Keyed on Unit, so it runs once per entry into composition, not on recomposition; the value
    // built from vm is called with this effect's coroutine scope.
    LaunchedEffect(Unit) {
        SearchGamesRefreshCoroutine(vm)(this)
    }
    // 搜索结果已全部加载且列表不为空
    val isEndReached = keywordPaging.loadState.append.endOfPaginationReached &&
        keywordPaging.itemCount > 0 &&
        keywordPaging.loadState.append !is LoadState.Loading
    // Runs once; the returned SearchClearCallback calls vm.clearSearch() when the screen leaves
    // composition.
    DisposableEffect(Unit) {
        SearchClearCallback(vm)
    }

    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.getExtendedColors().background)) {
        // Keyed on animState, so the back action is rebuilt only when the animation state changes.
        val onBack = remember(animState){ EventDispatchAction(animState, 13) }
        TitleBar(stringResource(R.string.search),
            onClick = { onBack() })
        Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.getExtendedColors().background)) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.fillMaxSize(),
                state = gridState,
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // All flags are recomputed on each recomposition before they are passed in; the
                // builder's result is then applied to this grid scope.
                SearchGamesGridContent(
                    isSearchActive = isSearchActive,
                    isRefreshError = isRefreshError,
                    isEmpty = isEmpty,
                    viewModel = vm,
                    pagingItems = keywordPaging,
                    isEndReached = isEndReached,
                    rankItems = rankPaging,
                    animState = animState,
                    recommendedItems = recommendedPaging
                )(this)
            }
            // Placed inside the Box after the grid, so it is drawn on top of it, aligned to the
            // bottom-end corner.
            if (showActionButton) {
                // The click lambda is remembered per scope and grid state and launches the scroll
                // in the composition's scope, which is cancelled when the screen leaves
                // composition.
                BackToTopButton(
                    modifier = Modifier.align(Alignment.BottomEnd),
                    onClick = remember(scope, gridState) { { scope.launch { ScrollToFirstItemAction(gridState) } } }
                )
            }
        }
    }
}
