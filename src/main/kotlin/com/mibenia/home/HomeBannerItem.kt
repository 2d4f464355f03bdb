/*
 * Wraps the recent big wins view as one home grid item, driven by the home view model.
 */
package com.mibenia.home

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.mibenia.home.home_sub_view.RecentBigWins
import com.mibenia.home.vm.HomeVM

internal class HomeBannerItem(
    val vm: HomeVM
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        RecentBigWins(vm)
    }
}
