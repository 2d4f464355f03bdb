/*
 * One class serving two composables: kind picks at invoke time which target gets the captured
 * modifier and callback. Kind 0 calls ButtonsKtKt.BackToTopButton with flags built from 1, and
 * every other kind calls PressScale with flags built from 7. Since kind is final, one instance
 * always renders the same target.
 */
package com.mibenia.common.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 renders ButtonsKt.ActionButton, and any other kind renders PressScaleBoxKt.PressScale. Both
 * receive the same modifier and onClick.
 */
public final class SwitchActionLambda implements Function2 {
    /**
     * Only 0 is singled out; 1, -1 or any other value take the PressScale branch.
     */
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;

    public SwitchActionLambda(androidx.compose.ui.Modifier modifier,
                              Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = kind;
        // The casts run before the switch, so a wrong composer or a non-Number second argument
        // throws in either branch.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (mode) {
            case 0:
                int buttonFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ButtonsKtKt.BackToTopButton(modifier, onClick, composer, buttonFlags);
                return kotlin.Unit.INSTANCE;
            default:
                int pressFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                PressScaleBoxKt.PressScale(modifier, onClick, composer, pressFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
