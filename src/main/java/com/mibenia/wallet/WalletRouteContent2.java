/*
 * Two-argument composable callback that draws the wallet route screen with the stored switchLambda
 * and view model.
 */
package com.mibenia.wallet;

import androidx.compose.animation.core.w2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mibenia.wallet.vm.WalletRouteVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletRouteContent2 implements Function2 {
    public final w2_2 switchLambda;
    public final WalletRouteVM viewModel;

    /**
     * The int argument is not stored, and no id field exists, so every instance draws the same
     * screen.
     */
    public WalletRouteContent2(int unusedId, w2_2 switchLambda, WalletRouteVM walletRouteVM) {
        this.switchLambda = switchLambda;
        this.viewModel = walletRouteVM;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
		// The caller's changed value is only type-checked; fixed flags from updateChangedFlags are
		// passed instead.
		int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        WalletRouteKt.WalletRouteScreen(this.switchLambda, this.viewModel, composer, changed);
		return Unit.INSTANCE;
    }
}
