package com.mibenia.games;

import com.mibenia.common.GetPage789GamesRequest;
import com.mibenia.common.model.Category;
import com.mibenia.common.model.Firm;
import com.mibenia.games.vm.GamesRouteVM;

import kotlin.Unit;

public final class GamesResetAction implements r9.a_2 {
    public final GamesRouteVM $viewModel;
    // Selects which of the shared lambda bodies runs.
    public final int $theSwitchingField;

    public GamesResetAction(GamesRouteVM gamesRouteVM, int i) {
        this.$theSwitchingField = i;
        this.$viewModel = gamesRouteVM;
    }

    @Override
    public final Object invoke() {
        // Case 0 clears the search and then calls reset. Any other value rebuilds the firm,
        // category, search and query one by one.
        switch ($theSwitchingField) {
            case 0:
                this.$viewModel.setSearchValue("");
                this.$viewModel.reset();
                return Unit.INSTANCE;
            default:
                // Firm and Category both get this same -1. Their remaining arguments are null or
                // the fixed ints shown.
                Integer num = Integer.valueOf(-1);
                this.$viewModel.setSelectedFirm(new Firm(null, null, null, null, num, null, null, null, 239, null));
                this.$viewModel.setSelectedCategory(new Category(null, null, null, null, null, num, 31, null));
                this.$viewModel.setSearchValue("");
                // A freshly built request replaces the query, with 0 and false in its ninth and
                // tenth positions.
                this.$viewModel.updateQuery(new GetPage789GamesRequest(null, null, null, null, null, null, null, null, 0, false, 1023, null));
                return Unit.INSTANCE;
        }
    }
}
