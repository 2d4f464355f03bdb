package com.mibenia.games;

import com.mibenia.common.GetPage789GamesRequest;
import com.mibenia.common.model.Category;
import com.mibenia.common.model.Firm;
import com.mibenia.games.vm.GamesRouteVM;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class GamesResetAction implements Function0<Unit> {
    public final GamesRouteVM $viewModel;
    // Selects which of the shared lambda bodies runs.
    public final int $theSwitchingField;

    public GamesResetAction(GamesRouteVM gamesRouteVM, int i) {
        this.$theSwitchingField = i;
        this.$viewModel = gamesRouteVM;
    }

    @Override
    public final Unit invoke() {
        // Case 0 clears the search and then calls reset. Any other value rebuilds the firm,
        // category, search and query one by one.
        switch ($theSwitchingField) {
            case 0:
                this.$viewModel.setSearchValue("");
                this.$viewModel.reset();
                return Unit.INSTANCE;
            default:
                // Firm and Category both get this same -1. Their remaining arguments are their
                // defaults: null, or an empty game list.
                Integer num = Integer.valueOf(-1);
                this.$viewModel.setSelectedFirm(new Firm(null, null, null, null, num, null, null, null));
                this.$viewModel.setSelectedCategory(new Category(null, CollectionsKt.emptyList(), null, null, null, num));
                this.$viewModel.setSearchValue("");
                // A freshly built request with every field at its default replaces the query.
                this.$viewModel.updateQuery(new GetPage789GamesRequest());
                return Unit.INSTANCE;
        }
    }
}
