package com.mibenia.home;

import androidx.compose.animation.core.w2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c5_2;

import com.mibenia.home.vm.HomeVM;

import kotlin.Unit;

public final class HomeRouteContent implements r9.p_2 {
    public final HomeVM $viewModel;
    public final w2_2 newWindowClick;

    public HomeRouteContent(w2_2 newWindowClick, HomeVM homeVM, int changed) {
        this.newWindowClick = newWindowClick;
        this.$viewModel = homeVM;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // HomeScreen takes the flags first and the view model last. The flags are always
        // c5_2.a(1), whatever changedArg holds.
        HomeScreenKt.HomeScreen(c5_2.a(1), this.newWindowClick, composer, this.$viewModel);
        return Unit.INSTANCE;
    }
}
