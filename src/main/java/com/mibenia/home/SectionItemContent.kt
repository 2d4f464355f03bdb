/*
 * Renders the footer links cell of the home grid by passing the view model and the shared
 * listState to FooterLinks, and skips the call when nothing changed and the composer can skip.
 */
package com.mibenia.home

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import com.mibenia.home.home_sub_view.FooterLinks
import com.mibenia.home.vm.HomeVM

internal class SectionItemContent(viewModel: HomeVM, listState: w2_2) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    val viewModel = viewModel
    val listState = listState

    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            FooterLinks(0, listState, composer, viewModel)
        }
    }
}
