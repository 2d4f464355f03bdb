package com.mibenia.home;

import androidx.compose.foundation.lazy.u1_2;

import com.mibenia.home.vm.HomeVM;

import kotlin.Unit;

public final class HomeCategoryClickAction implements r9.a_2 {
    public final u1_2 $listState2;
    public final HomeVM $viewModel;
    // Selects which category is reported: 0 hot, 1 slot, otherwise casino.
    public final int $theSwitchingField;

    public HomeCategoryClickAction(HomeVM homeVM, u1_2 listState, int i) {
        this.$theSwitchingField = i;
        this.$viewModel = homeVM;
        this.$listState2 = listState;
    }

    @Override
    public final Object invoke() {
        // Any value other than 0 or 1 falls through to the casino branch.
        int i = this.$theSwitchingField;
        u1_2 listState = this.$listState2;
        HomeVM homeVM = this.$viewModel;
        switch (i) {
            case 0:
                // h() and i() are read when invoked, not at construction, so each call sends the
                // list's current values.
                homeVM.sendGameTypePosition(homeVM.getHotCategory1(), listState.h(), listState.i());
                return Unit.INSTANCE;
            case 1:
                homeVM.sendGameTypePosition(homeVM.getSloatCategory1(), listState.h(), listState.i());
                return Unit.INSTANCE;
            default:
                homeVM.sendGameTypePosition(homeVM.getCasinoCategory1(), listState.h(), listState.i());
                return Unit.INSTANCE;
        }
    }
}
