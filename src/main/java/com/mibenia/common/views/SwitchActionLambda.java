package com.mibenia.common.views;

import lambdas.ComposeActionLambda;
import lambdas.ComposeLambda2;

/**
 * kind 0 renders ButtonsKt.ActionButton, and any other kind renders PressScaleBox.PressScale. Both
 * receive the same modifier and onClick.
 */
public final class SwitchActionLambda implements ComposeLambda2 {
    public final int kind;
    public final androidx.compose.ui.b0_2 modifier;
    public final ComposeActionLambda onClick;

    public SwitchActionLambda(androidx.compose.ui.b0_2 modifier,
                              ComposeActionLambda onClick, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override // lambdas.ComposeLambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = kind;
        androidx.compose.runtime.y_2 composer = (androidx.compose.runtime.y_2) composerArg;
        ((Number) changedArg).intValue();
        // The two branches use different fixed flag constants: 1 for the button and 7 for the
        // press box.
        switch (mode) {
            case 0:
                int buttonFlags = androidx.compose.runtime.c5_2.a(1);
                ButtonsKt.ActionButton(modifier, onClick, composer, buttonFlags);
                return kotlin.s1.a;
            default:
                int pressFlags = androidx.compose.runtime.c5_2.a(7);
                PressScaleBox.PressScale(modifier, onClick, composer, pressFlags);
                return kotlin.s1.a;
        }
    }
}
