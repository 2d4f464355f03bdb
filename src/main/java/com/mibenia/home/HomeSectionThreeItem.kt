/*
 * Grid item that draws a RoundButton whose click action is a HomeCategoryClickAction made from the
 * view model, the list state and 2.
 */
package com.mibenia.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import com.mibenia.common.views.RoundButton
import com.mibenia.home.vm.HomeVM

internal class HomeSectionThreeItem(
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
        composer.startReplaceGroup(1049076468)
        // The action is remade only when vm or listState changes instance, or when the remembered
        // slot is still Composer.Empty on first composition. Otherwise the stored action is handed
        // to RoundButton again.
        val action = composer.changedInstance(vm)
        val action2 = action or composer.changedInstance(listState)
        var value = composer.rememberedValue()
        if (action2 || value === Composer.Empty) {
            value = HomeCategoryClickAction(vm, listState, 2)
            composer.updateRememberedValue(value)
        }
        composer.endReplaceGroup()
        RoundButton(0, composer, value as () -> Unit)
    }
}
