package com.mibenia.common.views;

import lambdas.ComposeActionLambda;
import lambdas.ComposeLambda2;

/**
 * Deferred call to BalanceCard.AccountBalance with the captured amount as a double. No rounding or
 * formatting happens here.
 */
public final class DoubleComposableLambda implements ComposeLambda2 {
    public final double value;
    public final ComposeActionLambda onClick;

    public DoubleComposableLambda(double value, ComposeActionLambda onClick, int changed) {
        this.value = value;
        this.onClick = onClick;
    }

    @Override // lambdas.ComposeLambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.y_2 composer = (androidx.compose.runtime.y_2) composerArg;
        ((Number) changedArg).intValue();
        // Fixed constant flags, used on every invocation.
        int updatedFlags = androidx.compose.runtime.c5_2.a(1);
        BalanceCard.AccountBalance(value, onClick, composer, updatedFlags);
        return kotlin.s1.a;
    }
}
