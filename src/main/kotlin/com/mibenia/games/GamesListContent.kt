package com.mibenia.games

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.mibenia.games.vm.GamesRouteVM

/**
 * Shows the firm row inside a box. Alpha 0 hides the box, but it keeps its size and listState
 * keeps its position.
 */
internal class GamesListContent(
   private val visible: MutableState<Boolean>,
   private val listState: LazyListState,
   private val viewModel: GamesRouteVM,
) {
   @Composable
   operator fun invoke(
      scope: LazyGridItemScope,
   ) {
         val modifier = Modifier
         // Box that stays in place but is hidden via alpha while not visible
         val alphaModifier = modifier.alpha(if (this.visible.value) 1.0f else 0.0f)
         Box(alphaModifier) {
            val fill = Modifier.fillMaxWidth()
            // Rows are spaced 10 apart.
            val arrangement = Arrangement.spacedBy(10.dp)
            // The firm row content is rebuilt only when the view model changes, so the same instance
            // is otherwise reused across recompositions.
            val rowContent = remember(viewModel) { GamesRowItemContent(viewModel, 0) }
            // The lazy list fills the box and scrolls with the listState passed in from outside, so
            // the scroll position is kept here.
            LazyRow(
               modifier = fill,
               state = listState,
               horizontalArrangement = arrangement,
               content = rowContent,
            )
         }
   }
}
