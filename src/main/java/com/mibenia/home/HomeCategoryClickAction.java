/*
 * Sends the home list's current scroll position for one game category to the view model. invoke
 * picks the category getter by $theSwitchingField and passes it to sendGameTypePosition, together
 * with the list's first visible item index and its scroll offset. The three branches differ only
 * in which category they read.
 */
package com.mibenia.home;

import androidx.compose.foundation.lazy.LazyListState;

import com.mibenia.home.vm.HomeVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeCategoryClickAction implements Function0<Unit> {
    public final LazyListState $listState2;
    public final HomeVM $viewModel;
    // Selects which category is reported: 0 hot, 1 slot, otherwise casino.
    public final int $theSwitchingField;

    public HomeCategoryClickAction(HomeVM homeVM, LazyListState listState, int i) {
        this.$theSwitchingField = i;
        this.$viewModel = homeVM;
        this.$listState2 = listState;
    }

    @Override
    public final Unit invoke() {
        int i = this.$theSwitchingField;
        LazyListState listState = this.$listState2;
        HomeVM homeVM = this.$viewModel;
        switch (i) {
            case 0:
                // The index and offset are read when invoked, not at construction, so each call
                // sends the list's current values.
                homeVM.sendGameTypePosition(homeVM.getHotCategory1(), listState.getFirstVisibleItemIndex(), listState.getFirstVisibleItemScrollOffset());
                return Unit.INSTANCE;
            case 1:
                homeVM.sendGameTypePosition(homeVM.getSloatCategory1(), listState.getFirstVisibleItemIndex(), listState.getFirstVisibleItemScrollOffset());
                return Unit.INSTANCE;
            // Every value other than 0 and 1, negative ones included, lands here and reports the
            // casino category, so no switching value goes unhandled.
            default:
                homeVM.sendGameTypePosition(homeVM.getCasinoCategory1(), listState.getFirstVisibleItemIndex(), listState.getFirstVisibleItemScrollOffset());
                return Unit.INSTANCE;
        }
    }
}
