/*
 * Renders the providers section of the home grid through CategorySection.categorySection, with the
 * providers title and icon, the PROVIDER layout and no game list. It builds two callbacks from the
 * view model, one for select-all and one for choosing a provider. Both are cached and rebuilt only
 * when the view model instance changes.
 */
package com.mibenia.home

import androidx.compose.animation.core.e1_2
import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import com.mibenia.game.R
import com.mibenia.home.home_sub_view.CategorySection
import com.mibenia.home.home_sub_view.GameLayout
import com.mibenia.home.vm.HomeVM

internal class ProviderItemContent(viewModel: HomeVM, listState: w2_2) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    val viewModel = viewModel
    val listState = listState

    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = c1.i_2.b(composer, R.string.providers)
            val layoutType = GameLayout.PROVIDER
            composer.startReplaceGroup(1049104498)
            val vm = viewModel
            val vmChanged = composer.changedInstance(vm)
            var selectAllValue = composer.rememberedValue()
            if (vmChanged || selectAllValue == Composer.Empty) {
                selectAllValue = e1_2(vm, 16)
                composer.updateRememberedValue(selectAllValue)
            }
            val onSelectAll = selectAllValue as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(1049111489)
            // Each cached group stores and compares the view model on its own, so this second
            // check is needed for the provider handler.
            val vmChangedAgain = composer.changedInstance(vm)
            var selectProviderValue = composer.rememberedValue()
            if (vmChangedAgain || selectProviderValue == Composer.Empty) {
                selectProviderValue = ProviderTypeHandler(vm)
                composer.updateRememberedValue(selectProviderValue)
            }
            val onSelectProvider = selectProviderValue as (Any?, Any?) -> Unit
            composer.endReplaceGroup()
            // Unlike the recent games section, this call passes no game list, uses viewType 2 and
            // supplies both callbacks, with isShowAll and loading set to false.
            CategorySection.categorySection(
                viewType=2,
                icon= R.mipmap.games_provider,
                title= title,
                gameList=null,
                viewModel=viewModel,
                layoutType=layoutType,
                isShowAll=false,
                onSelectAll=onSelectAll,
                loading=false,
                listState=listState,
                onSelectProvider=onSelectProvider,
                composer, 100859910, 72
            )
        }
    }
}
