/*
 * Grid item that draws the favorite-games section by calling categorySection with a title from a
 * string resource, the view model's favorite games list, the small game layout and the shared
 * transition.
 */
package com.mibenia.home

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import com.mibenia.home.home_sub_view.GameLayout
import com.mibenia.home.home_sub_view.categorySection
import com.mibenia.home.vm.HomeVM
import res.Strings

internal class FavoriteGamesSection(
    val vm: HomeVM,
    val transition: w2_2
) : (LazyGridItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        // When the flag check matches and the composer reports skipping, the earlier output is
        // kept and categorySection is not called.
        if ((changed and 0x11) == 0x10) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        categorySection(
            1,
            com.mibenia.game.R.mipmap.favorite,
            Strings.getString(composer, com.mibenia.game.R.string.favorite_games),
            vm.getFavoriteGamesList(),
            vm,
            GameLayout.GAME_SMALL,
            false,
            null,
            false,
            transition,
            null,
            composer,
            100859910,
            1216
        )
    }
}
