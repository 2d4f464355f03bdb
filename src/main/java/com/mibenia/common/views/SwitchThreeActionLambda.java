package com.mibenia.common.views;

import lambdas.ComposeActionLambda;
import lambdas.ComposeLambda2;

/**
 * kind 0 renders WalletActionBar, and any other kind renders FloatingMenu. Both receive the same
 * modifier and the three actions in the order onFirst, onSecond, onThird.
 */
public final class SwitchThreeActionLambda implements ComposeLambda2 {
    public final int kind;
    public final androidx.compose.ui.b0_2 modifier;
    public final ComposeActionLambda onFirst;
    public final ComposeActionLambda onSecond;
    public final ComposeActionLambda onThird;

    public SwitchThreeActionLambda(androidx.compose.ui.b0_2 modifier,
                                   ComposeActionLambda onFirst,
                                   ComposeActionLambda onSecond,
                                   ComposeActionLambda onThird,
                                   int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
    }

    @Override // lambdas.ComposeLambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch casts composerArg itself, so a composer of the wrong type fails only inside
        // the chosen branch. The branches pass different fixed flag constants, 7 and 1.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.y_2 walletComposer = (androidx.compose.runtime.y_2) composerArg;
                ((Number) changedArg).intValue();
                int walletFlags = androidx.compose.runtime.c5_2.a(7);
                FloatingMenuKt.WalletActionBar(modifier, onFirst,
                        onSecond, onThird, walletComposer, walletFlags);
                return kotlin.s1.a;
            default:
                androidx.compose.runtime.y_2 menuComposer = (androidx.compose.runtime.y_2) composerArg;
                ((Number) changedArg).intValue();
                int menuFlags = androidx.compose.runtime.c5_2.a(1);
                FloatingMenuKt.FloatingMenu(modifier, onFirst,
                        onSecond, onThird, menuComposer, menuFlags);
                return kotlin.s1.a;
        }
    }
}
