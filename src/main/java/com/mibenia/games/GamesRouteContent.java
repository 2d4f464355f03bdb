package com.mibenia.games;

import androidx.compose.animation.core.w2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c5_2;

import com.mibenia.games.vm.GamesRouteVM;

import kotlin.Unit;

public final class GamesRouteContent implements r9.p_2 {
    public final GamesRouteVM $viewModel;
    public final w2_2 newWindowClick;

    /**
     * The changed argument is accepted but not stored.
     */
    public GamesRouteContent(w2_2 newWindowClick, GamesRouteVM gamesRouteVM, int changed) {
        this.newWindowClick = newWindowClick;
        this.$viewModel = gamesRouteVM;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // GamesRoute always gets c5_2.a(1) as its flags, whatever changedArg holds. A non-Composer
        // first argument fails the cast.
        GamesRouteScreen.GamesRoute(this.newWindowClick, this.$viewModel, composer, c5_2.a(1));
        return Unit.INSTANCE;
    }
}
