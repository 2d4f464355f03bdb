/*
 * Renders the grid cell that holds the paged list, and wires a category click handler built from
 * the lazy state and the view model into CommonPasswordInput.PagerList.
 */
package com.mibenia.home

import androidx.compose.foundation.lazy.u1_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import com.mibenia.common.views.CommonPasswordInput
import com.mibenia.home.vm.HomeVM

internal class ItemListContent(lazyState: u1_2, viewModel: HomeVM) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    val lazyState = lazyState
    val viewModel = viewModel

    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1048806630)
            val vm = viewModel
            val vmChanged = composer.changedInstance(vm)
            val state = lazyState
            // A change to either input, or an empty slot on first composition, rebuilds the
            // CategoryClickHandler. Otherwise the cached instance is reused, so PagerList receives
            // the same callback object.
            val anyChanged = vmChanged or composer.changedInstance(state)
            var clickValue = composer.rememberedValue()
            if (anyChanged || clickValue == Composer.Empty) {
                clickValue = CategoryClickHandler(state, vm)
                composer.updateRememberedValue(clickValue)
            }
            val onCategoryClick = clickValue as (Any?) -> Unit
            composer.endReplaceGroup()
            // PagerList receives the constructor's lazyState and viewModel directly, the same
            // objects the handler captured.
            CommonPasswordInput.PagerList(lazyState, viewModel, false, onCategoryClick, composer, 384)
        }
    }
}
