/*
 * Adapts the GamesRoute composable to a Function2 that takes a Composer and a changed-flags
 * number. The w2_2 value and the view model are fixed at construction, and each invoke renders
 * GamesRoute with them using the Composer it receives.
 */
package com.mibenia.games;

import androidx.compose.animation.core.w2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mibenia.games.vm.GamesRouteVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GamesRouteContent implements Function2<Object, Object, Object> {
    public final GamesRouteVM $viewModel;
    public final w2_2 newWindowClick;

    public GamesRouteContent(w2_2 newWindowClick, GamesRouteVM gamesRouteVM, int changed) {
        this.newWindowClick = newWindowClick;
        this.$viewModel = gamesRouteVM;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is unboxed as a Number, so a value of any other type throws
        // ClassCastException before GamesRoute runs.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // GamesRoute always gets updateChangedFlags(1) as its flags, whatever changedArg holds. A
        // non-Composer first argument fails the cast.
        GamesRouteScreenKt.GamesRoute(this.newWindowClick, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
