/*
 * Grid item that draws a RoundButton whose click action is a HomeCategoryClickAction built from
 * the view model, the list state and 0.
 */
package com.mibenia.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import com.mibenia.common.views.RoundButton
import com.mibenia.home.vm.HomeVM

internal class HomeSectionOneItem(
    val listState: LazyListState,
    val vm: HomeVM
) : (LazyGridItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 0x10) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        composer.startReplaceGroup(1048971345)
        // The remembered action is rebuilt when vm or listState is a different instance, or on
        // first composition when the slot still holds Composer.Empty. Otherwise the stored object
        // is reused.
        val action = composer.changedInstance(vm)
        val action2 = action or composer.changedInstance(listState)
        var value = composer.rememberedValue()
        if (action2 || value === Composer.Empty) {
            value = HomeCategoryClickAction(vm, listState, 0)
            composer.updateRememberedValue(value)
        }
        composer.endReplaceGroup()
        RoundButton(0, composer, value as () -> Unit)
    }
}
