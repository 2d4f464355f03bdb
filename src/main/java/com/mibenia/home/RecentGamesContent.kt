/*
 * Renders the recent games section of the home grid. It passes the view model's recentGamesList to
 * CategorySection.categorySection in the small game layout, under the recent games title and icon.
 */
package com.mibenia.home

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import com.mibenia.common.model.Game
import com.mibenia.game.R
import com.mibenia.home.home_sub_view.CategorySection
import com.mibenia.home.home_sub_view.GameLayout
import com.mibenia.home.vm.HomeVM

internal class RecentGamesContent(viewModel: HomeVM, listState: w2_2) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    val viewModel = viewModel
    val listState = listState

    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = c1.i_2.b(composer, R.string.recent_games)
            // Read fresh on each pass that is not skipped. No callbacks are built here, so
            // onSelectAll and onSelectProvider are both null and nothing is cached in the slot
            // table.
            val recentGamesList: List<Game> = viewModel.recentGamesList
            val layoutType = GameLayout.GAME_SMALL
            CategorySection.categorySection(
                viewType=1,
                icon= R.mipmap.recent_games,
                title= title,
                gameList=recentGamesList,
                viewModel=viewModel,
                layoutType=layoutType,
                isShowAll=true,
                onSelectAll=null,
                loading=false,
                listState=listState,
                onSelectProvider=null, composer, 102432774, 1152
            )
        }
    }
}
