/*
 * Acts as a two-argument Compose callback that runs AccountRouteScreen with the held view model
 * and the composer it is given. It always returns Unit.
 */
package com.mibenia.account.views.accountRoute;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mibenia.account.vm.AccountRouteVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders AccountRouteScreen for the held view model. The int constructor
 * argument is not kept.
 */
public final class AccountRouteContent implements Function2 {
    public final AccountRouteVM viewModel;

    public AccountRouteContent(AccountRouteVM accountRouteVM, int i) {
        this.viewModel = accountRouteVM;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Passes the constant 1 as the changed mask, which sets only the low bit. The other
        // wrappers get that bit by OR-ing 1 into a stored mask.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        AccountRouteScreenKt.AccountRouteScreen(this.viewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
