/*
 * Routes a received list to one of four HomeVM setters, chosen by $theSwitchingField: 0 sets
 * recent games, 1 hot, 2 sloat, and any other value casino.
 */
package com.mibenia.home.vm;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeVMListAction implements Function1 {
    public final HomeVM $viewModel;
    // Selects which game list handler runs.
    public final int $theSwitchingField;

    public HomeVMListAction(HomeVM homeVM, int i) {
        this.$theSwitchingField = i;
        this.$viewModel = homeVM;
    }

    /**
     * The argument is cast to List without checking its element type. A null passes the cast and
     * reaches the setter, while any non-List throws ClassCastException.
     */
    @Override
    public final Object invoke(Object list) {
        HomeVM homeVM = this.$viewModel;
        switch (this.$theSwitchingField) {
            case 0:
                homeVM.setRecentGamesList((List) list);
                return Unit.INSTANCE;
            case 1:
                homeVM.setHotGameList((List) list);
                return Unit.INSTANCE;
            case 2:
                homeVM.setSloatGameList((List) list);
                return Unit.INSTANCE;
            default:
                homeVM.setCasinoGameList((List) list);
                return Unit.INSTANCE;
        }
    }
}
