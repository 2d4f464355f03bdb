/*
 * Shows the paged games in a three-column grid, below full-width rows for game types, banner,
 * search and providers. The screen owns the row list states and ready flags and shares them with
 * effects that restore the saved row positions. Other effects load entry data once, check
 * categories when their count changes, and tie a resume observer to the lifecycle. A back-to-top
 * button overlays the grid once it has scrolled.
 */
package com.mibenia.games

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.BackToTopButton
import com.mibenia.games.vm.GamesRouteVM

@Composable
fun GamesRoute(
    onNavigate: w2_2,
    vm: GamesRouteVM = hiltViewModel(),
) {
    val pagingItems = vm.pagingFlow.collectAsLazyPagingItems()

    // True only on a first refresh with nothing loaded; a refresh over existing items keeps
    // showing them.
    val showEmptyLoading =
        pagingItems.loadState.refresh is LoadState.Loading && pagingItems.itemCount == 0
    // An empty result shows no footer, and neither does a failed append.
    val showNoMoreGames =
        pagingItems.loadState.append.endOfPaginationReached && pagingItems.itemCount > 0 && pagingItems.loadState.append !is LoadState.Error

    val gameTypeListState = rememberLazyListState()
    // Both flags start false; GameTypeReadyCoroutine sets them true after the type row scrolls
    // into place.
    val gameTypeReady = remember { mutableStateOf(false) }
    val providerTypeReady = remember { mutableStateOf(false) }
    val providerListState = rememberLazyListState()

    // Game list state (for scroll reset)
    val gridState: LazyGridState = rememberLazyGridState()
    val scope = rememberCoroutineScope()
    // derivedStateOf makes readers recompose only when the Boolean flips, for example when index 0
    // becomes 1, not on every scroll offset change.
    val showScrollToTop by remember { derivedStateOf { gridState.firstVisibleItemIndex > 0 } }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Relaunches when the saved position changes, but the coroutine returns at once after
    // gameTypeReady is true.
    LaunchedEffect(vm.hasGameTypePos, vm.gameTypeIndex, vm.gameTypeOffset) {
        GameTypeReadyCoroutine(vm, gameTypeListState, gameTypeReady, providerTypeReady)
    }

    val providerPosRestored = remember { mutableStateOf(false) }

    // The firm id and list size keys rerun the restore when providers load or the selection
    // changes.
    LaunchedEffect(
        vm.hasProviderTypePos,
        vm.providerTypeIndex,
        vm.selectedFirm?.id,
        vm.firmList.size,
    ) {
        ProviderPosRestorer(vm, providerListState, providerPosRestored, providerTypeReady, gameTypeReady)
    }

    // The Unit key runs the entry load once for each time the screen enters composition.
    LaunchedEffect(Unit) {
        GamesEntryLoader(vm)
    }

    LaunchedEffect(vm.categoryList.size) {
        CategoryReadyChecker(vm)
    }

    // A new lifecycleOwner disposes the old effect, which also clears the search text, before a
    // new one is registered.
    DisposableEffect(lifecycleOwner) {
        GamesRouteLifecycleEffect(lifecycleOwner, vm).invoke(this)
    }

    // The Box lets the button sit over the grid at the bottom end.
    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.extendedColors.pageBackground)) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxWidth(),
            state = gridState,
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            content = GamesGridContent(
                showEmptyLoading = showEmptyLoading,
                pagingItems = pagingItems,
                showNoMoreGames = showNoMoreGames,
                gameTypeReady = gameTypeReady,
                gameTypeListState = gameTypeListState,
                viewModel = vm,
                imageLoader = onNavigate,
                providerTypeReady = providerTypeReady,
                providerListState = providerListState,
            ),
        )

        if (showScrollToTop) {
            BackToTopButton(
                Modifier.align(Alignment.BottomEnd),
                GamesRouteAction(0, scope, gridState),
            )
        }
    }
}
