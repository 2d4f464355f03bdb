/*
 * Only value and onClick are kept; invoke supplies the composer and builds the change bitmask
 * itself, so one instance always renders the same amount with the same callback.
 */
package com.mibenia.common.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call to BalanceCardKt.AccountBalance with the captured amount as a double. No rounding or
 * formatting happens here.
 */
public final class DoubleComposableLambda implements Function2 {
    public final double value;
    public final Function0 onClick;

    public DoubleComposableLambda(double value, Function0 onClick, int changed) {
        this.value = value;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Built from the constant 1 rather than a captured value, so every call passes the same
        // flags.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        BalanceCardKt.AccountBalance(value, onClick, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
