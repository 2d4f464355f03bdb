/*
 * Zero-argument callback for the search-games screen. Id 0 resets the search, and any other id
 * switches the result layout to vertical.
 */
package com.mibenia.login_register.views;

import com.mibenia.login_register.vm.DisplayType;
import com.mibenia.login_register.vm.SearchGamesVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchGamesClickAction implements Function0 {
    // Selects which of the merged actions this instance runs.
    public final int classId;
    public final SearchGamesVM viewModel;

    public SearchGamesClickAction(SearchGamesVM searchGamesVM, int classId) {
        this.classId = classId;
        this.viewModel = searchGamesVM;
    }

    @Override
    public final Object invoke() {
		switch (this.classId) {
            case 0:
                // Sets the search value to the empty string first, then calls clearSearch.
                SearchGamesVM vm = this.viewModel;
                vm.onSearchValueChange("");
                vm.clearSearch();
                return Unit.INSTANCE;
            default:
                // Any id other than 0, negatives included, lands here.
                this.viewModel.setDisplayType(DisplayType.Vertical);
                return Unit.INSTANCE;
        }
    }
}
