/*
 * Home screen that starts the view model's loads once per view model and fills a three-column lazy
 * grid with HomeGridContent. While a derived state computed by HomeGridHasMoreCheck from the grid
 * state is true, it also shows a back-to-top button. Tapping that button scrolls the grid back to
 * its first item on a coroutine scope tied to this composition.
 */
package com.mibenia.home

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.BackToTopButton
import com.mibenia.home.vm.HomeVM
import kotlinx.coroutines.launch

@Composable
fun HomeScreen(onGameClick: w2_2, vm: HomeVM = hiltViewModel()) {
    // Keyed on vm, so both loads run when the screen enters composition and run again only if a
    // different view model is passed in. getHall789Games is called before the second load.
    LaunchedEffect(vm) {
        vm.getHall789Games()
        vm.getRecordResultListAndPromoteAndRecentGames()
    }
    val gridState = rememberLazyGridState()
    val sharedItemScope = rememberCoroutineScope()
    // derivedStateOf recomputes only when the state it reads changes. remember keeps one instance
    // across recompositions, so the button toggles without rebuilding the grid content.
    val hasMoreItems = remember { derivedStateOf(HomeGridHasMoreCheck(gridState, 0)) }
    val listState = rememberLazyListState()
    Box(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.getExtendedColors().background, RectangleShape)
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxWidth(),
            state = gridState,
            contentPadding = PaddingValues(12.dp, 12.dp, 12.dp, 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content = remember(listState, vm, onGameClick) {
                HomeGridContent(vm, listState, onGameClick)
            }
        )
        if (hasMoreItems.value) {
            BackToTopButton(Modifier.align(Alignment.BottomEnd)) {
                sharedItemScope.launch {
                    gridState.animateScrollToItem(0)
                }
            }
        }
    }
}
