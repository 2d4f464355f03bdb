package com.mibenia.common.views;

import lambdas.ComposeActionLambda;

/**
 * Sets visible to false first, then calls FloatingMenuKt.settleDrag with the captured offsets,
 * scope, progress, seven r3_2 states and two f_2 specs.
 */
public final class DismissAnimationAction implements ComposeActionLambda {
    public final int kind;
    public final androidx.compose.runtime.u3_2 visible;
    public final float startOffset;
    public final float endOffset;
    public final kotlinx.coroutines.q0_2 scope;
    public final androidx.compose.runtime.u3_2 progress;
    public final androidx.compose.runtime.r3_2 state1;
    public final androidx.compose.runtime.r3_2 state2;
    public final androidx.compose.runtime.r3_2 state3;
    public final androidx.compose.runtime.r3_2 state4;
    public final androidx.compose.runtime.r3_2 state5;
    public final androidx.compose.runtime.r3_2 state6;
    public final androidx.compose.animation.core.f_2 spec1;
    public final androidx.compose.animation.core.f_2 spec2;
    public final androidx.compose.runtime.r3_2 state7;

    public DismissAnimationAction(androidx.compose.runtime.u3_2 visible, float startOffset,
                                  float endOffset, kotlinx.coroutines.q0_2 scope,
                                  androidx.compose.runtime.u3_2 progress,
                                  androidx.compose.runtime.r3_2 state1,
                                  androidx.compose.runtime.r3_2 state2,
                                  androidx.compose.runtime.r3_2 state3,
                                  androidx.compose.runtime.r3_2 state4,
                                  androidx.compose.runtime.r3_2 state5,
                                  androidx.compose.runtime.r3_2 state6,
                                  androidx.compose.animation.core.f_2 spec1,
                                  androidx.compose.animation.core.f_2 spec2,
                                  androidx.compose.runtime.r3_2 state7, int kind) {
        this.kind = kind;
        this.visible = visible;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.scope = scope;
        this.progress = progress;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.spec1 = spec1;
        this.spec2 = spec2;
        this.state7 = state7;
    }

    @Override // lambdas.ComposeActionLambda
    public final Object invoke() {
        switch (kind) {
            case 0:
                Boolean hidden = Boolean.FALSE;
                // visible is cleared before settleDrag starts, so anything that reads visible
                // during the settle already sees false.
                visible.setValue(hidden);
                // Argument order matters here. state1 to state7 share one type and spec1 and spec2
                // share another, so a swapped pair still compiles.
                FloatingMenuKt.settleDrag(startOffset, endOffset, scope, progress,
                        state1, state2, state3, state4, state5, state6, spec1, spec2, state7);
                return kotlin.s1.a;
            default:
                Boolean dismissed = Boolean.FALSE;
                visible.setValue(dismissed);
                FloatingMenuKt.settleDrag(startOffset, endOffset, scope, progress,
                        state1, state2, state3, state4, state5, state6, spec1, spec2, state7);
                return kotlin.s1.a;
        }
    }
}
