/*
 * Grid item that draws the RecentBigWins block for the given view model. When the flag check
 * matches and the composer is skipping, it keeps the earlier output and does not call
 * RecentBigWins.
 */
package com.mibenia.home

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import com.mibenia.home.home_sub_view.RecentBigWins
import com.mibenia.home.vm.HomeVM

internal class HomeBannerItem(
    val vm: HomeVM
) : (LazyGridItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 0x10) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        RecentBigWins(vm, composer, 0)
    }
}
