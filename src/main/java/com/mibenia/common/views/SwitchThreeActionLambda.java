/*
 * Holds a modifier and three no-argument callbacks and, on invoke, renders them through
 * FloatingMenuKt.WalletActionBar when kind is 0 or FloatingMenuKt.FloatingMenu for any other kind.
 * The callbacks keep their positions in both calls, so onFirst, onSecond and onThird reach the
 * same slots whichever target runs.
 */
package com.mibenia.common.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchThreeActionLambda implements Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onFirst;
    public final Function0 onSecond;
    /**
     * All three callbacks share the Function0 type, so a swapped pair compiles but wires the wrong
     * action.
     */
    public final Function0 onThird;

    public SwitchThreeActionLambda(androidx.compose.ui.Modifier modifier,
                                   Function0 onFirst,
                                   Function0 onSecond,
                                   Function0 onThird,
                                   int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // Casts sit inside each branch, unlike SwitchActionLambda, but both branches cast
                // the same way, so the failure cases are the same.
                androidx.compose.runtime.Composer walletComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // Wallet bar flags are built from 7; the menu branch uses 1.
                int walletFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                FloatingMenuKt.WalletActionBar(modifier, onFirst,
                        onSecond, onThird, walletComposer, walletFlags);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer menuComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                int menuFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                FloatingMenuKt.FloatingMenu(modifier, onFirst,
                        onSecond, onThird, menuComposer, menuFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
