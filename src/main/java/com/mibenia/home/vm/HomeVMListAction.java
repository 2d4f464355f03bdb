package com.mibenia.home.vm;

import java.util.List;

import r9.l_2;

public final class HomeVMListAction implements l_2 {
    public final HomeVM $viewModel;
    // Selects which game list handler runs.
    public final int $theSwitchingField;

    public HomeVMListAction(HomeVM homeVM, int i) {
        this.$theSwitchingField = i;
        this.$viewModel = homeVM;
    }

    @Override
    public final Object invoke(Object list) {
        HomeVM homeVM = this.$viewModel;
        // 0 is recent, 1 is hot, 2 is sloat and anything else is casino. A non-List argument
        // throws ClassCastException, while null passes the cast.
        switch (this.$theSwitchingField) {
            case 0:
                return HomeVM.handleRecentGames(homeVM, (List) list);
            case 1:
                return HomeVM.handleHotGames(homeVM, (List) list);
            case 2:
                return HomeVM.handleSloatGames(homeVM, (List) list);
            default:
                return HomeVM.handleCasinoGames(homeVM, (List) list);
        }
    }
}
