/*
 * Two-argument composable callback that draws a game list from paging items. Which list it draws
 * is fixed by the constructor used: recommended games for a HomeViewModel, search results for a
 * SearchGamesVM. The switchLambda and paging items are passed through unchanged.
 */
package com.mibenia.login_register.views.sub_search_games;

import androidx.compose.animation.core.w2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.paging.compose.LazyPagingItems;

import com.mibenia.common.vm.HomeViewModel;
import com.mibenia.login_register.vm.SearchGamesVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchGamesContent implements Function2 {
    // Selects which of the merged composable bodies this instance runs.
    public final int classId;
    public final w2_2 switchLambda;
    public final HomeViewModel viewModel;
    public final LazyPagingItems pagingItems;

    /**
     * The int argument is ignored; this constructor always sets classId to 0, the
     * recommended-games branch.
     */
    public SearchGamesContent(w2_2 switchLambda, HomeViewModel homeViewModel, LazyPagingItems pagingItems, int unusedId) {
        this.classId = 0;
        this.switchLambda = switchLambda;
        this.viewModel = homeViewModel;
        this.pagingItems = pagingItems;
    }

    /**
     * Always sets classId to 1, ignoring the int. The SearchGamesVM is stored in the HomeViewModel
     * field, so it must be a subtype of HomeViewModel.
     */
    public SearchGamesContent(SearchGamesVM searchGamesVM, w2_2 switchLambda, LazyPagingItems pagingItems, int unusedId) {
        this.classId = 1;
        this.viewModel = searchGamesVM;
        this.switchLambda = switchLambda;
        this.pagingItems = pagingItems;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
		int id = this.classId;
        w2_2 switchLambda = this.switchLambda;
        HomeViewModel viewModel = this.viewModel;
        LazyPagingItems pagingItems = this.pagingItems;
        Composer composer = (Composer) composerArg;
		((Integer) changedArg).getClass();
        // The caller's changed value is only type-checked; both branches receive fixed flags from
        // updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(513);
        switch (id) {
            case 0:
                RecommendedGamesSectionKt.RecommendedGames(switchLambda, viewModel, pagingItems, composer, changed);
                return Unit.INSTANCE;
            default:
				// This cast holds because only the SearchGamesVM constructor sets classId to 1.
				SearchGamesVM vm = (SearchGamesVM) viewModel;
				SearchResultsLayoutKt.SearchResults(vm, switchLambda, pagingItems, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
