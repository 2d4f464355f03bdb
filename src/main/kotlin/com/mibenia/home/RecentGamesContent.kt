package com.mibenia.home

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mibenia.common.model.Game
import com.mibenia.game.R
import com.mibenia.home.home_sub_view.CategorySection
import com.mibenia.home.home_sub_view.GameLayout
import com.mibenia.home.vm.HomeVM

/**
 * Grid item for the recent games section, rendered with small game cards.
 */
internal class RecentGamesContent(val viewModel: HomeVM, val listState: w2_2) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
            val title = stringResource(R.string.recent_games)
            val recentGamesList: List<Game> = viewModel.recentGamesList
            val layoutType = GameLayout.GAME_SMALL
            // Unlike the providers section, this passes the game list and marks the cards as
            // recent. It has no view-all or provider callback, and the view-all button is hidden.
            CategorySection.categorySection(
                1,
                R.mipmap.recent_games,
                title,
                recentGamesList,
                viewModel,
                layoutType,
                isRecent = true,
                showViewAll = false,
                animationSpec = listState,
            )
    }
}
