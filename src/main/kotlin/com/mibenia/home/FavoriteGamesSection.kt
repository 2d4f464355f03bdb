/*
 * Renders the favorite games grid item by giving the shared category section the view model's
 * favorite list, a fixed icon and a localized title, with small game cards and the view-all button
 * hidden.
 */
package com.mibenia.home

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mibenia.home.home_sub_view.CategorySection
import com.mibenia.home.home_sub_view.GameLayout
import com.mibenia.home.vm.HomeVM

internal class FavoriteGamesSection(
    val vm: HomeVM,
    val transition: w2_2
) {
    /**
     * The favorite list and the title are read again each time this item composes. Neither is
     * remembered.
     */
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // HomeGridContent adds this item only while favoriteGamesList is non-empty.
        CategorySection.categorySection(
            1,
            com.mibenia.game.R.mipmap.favorite,
            stringResource(com.mibenia.game.R.string.favorite_games),
            vm.favoriteGamesList,
            vm,
            GameLayout.GAME_SMALL,
            showViewAll = false,
            animationSpec = transition,
        )
    }
}
