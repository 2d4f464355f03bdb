/*
 * Adapts the HomeScreen composable to a Function2 that takes a Composer and a changed-flags
 * number. Each invoke renders HomeScreen with the w2_2 value and the view model fixed at
 * construction.
 */
package com.mibenia.home;

import androidx.compose.animation.core.w2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mibenia.home.vm.HomeVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeRouteContent implements Function2<Object, Object, Object> {
    public final HomeVM $viewModel;
    public final w2_2 newWindowClick;

    public HomeRouteContent(w2_2 newWindowClick, HomeVM homeVM, int changed) {
        this.newWindowClick = newWindowClick;
        this.$viewModel = homeVM;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composerArg that is not a Composer, or a changedArg that is not a Number, throws
        // ClassCastException here.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // HomeScreen takes the navigator and the view model, then the flags. The flags are always
        // updateChangedFlags(1), whatever changedArg holds.
        HomeScreenKt.HomeScreen(this.newWindowClick, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
