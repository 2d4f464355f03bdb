/*
 * Bundles the state holders of a floating menu into a no-argument callback so the dismissal can be
 * run later. The states and animatables are held by reference, so writes made here and inside
 * settleMenuOffsets are seen by any other code holding the same objects. Fields are final and set
 * once, so each call repeats the same step on the same objects and returns Unit.
 */
package com.mibenia.common.views;

import kotlin.jvm.functions.Function0;

/**
 * Sets visible to false first, then calls FloatingMenuKt.settleMenuOffsets with the captured
 * offsets, scope, progress, seven float states and two animatables.
 */
public final class DismissAnimationAction implements Function0 {
    /**
     * Selects a switch branch in invoke; 0 and any other value run the same steps, so it does not
     * change the outcome.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState visible;
    public final float startOffset;
    public final float endOffset;
    /**
     * Only handed on to settleMenuOffsets; invoke launches nothing on it itself.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState progress;
    public final androidx.compose.runtime.MutableFloatState state1;
    public final androidx.compose.runtime.MutableFloatState state2;
    public final androidx.compose.runtime.MutableFloatState state3;
    public final androidx.compose.runtime.MutableFloatState state4;
    public final androidx.compose.runtime.MutableFloatState state5;
    public final androidx.compose.runtime.MutableFloatState state6;
    public final androidx.compose.animation.core.Animatable spec1;
    public final androidx.compose.animation.core.Animatable spec2;
    public final androidx.compose.runtime.MutableFloatState state7;

    /**
     * Parameter order differs from field order: kind comes last, and state7 follows the two
     * animatables. The many MutableFloatState parameters share one type, so a swapped pair still
     * compiles.
     */
    public DismissAnimationAction(androidx.compose.runtime.MutableState visible, float startOffset,
                                  float endOffset, kotlinx.coroutines.CoroutineScope scope,
                                  androidx.compose.runtime.MutableState progress,
                                  androidx.compose.runtime.MutableFloatState state1,
                                  androidx.compose.runtime.MutableFloatState state2,
                                  androidx.compose.runtime.MutableFloatState state3,
                                  androidx.compose.runtime.MutableFloatState state4,
                                  androidx.compose.runtime.MutableFloatState state5,
                                  androidx.compose.runtime.MutableFloatState state6,
                                  androidx.compose.animation.core.Animatable spec1,
                                  androidx.compose.animation.core.Animatable spec2,
                                  androidx.compose.runtime.MutableFloatState state7, int kind) {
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

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                // MutableState is used raw here, so setValue takes an Object and the flag is
                // passed boxed.
                Boolean hidden = Boolean.FALSE;
                // visible is cleared before settleMenuOffsets starts, so anything that reads visible
                // during the settle already sees false.
                visible.setValue(hidden);
                FloatingMenuKt.settleMenuOffsets(startOffset, endOffset, scope, progress,
                        state1, state2, state3, state4, state5, state6, spec1, spec2, state7);
                return kotlin.Unit.INSTANCE;
            // Same write and same call as case 0, in the same order.
            default:
                Boolean dismissed = Boolean.FALSE;
                visible.setValue(dismissed);
                FloatingMenuKt.settleMenuOffsets(startOffset, endOffset, scope, progress,
                        state1, state2, state3, state4, state5, state6, spec1, spec2, state7);
                return kotlin.Unit.INSTANCE;
        }
    }
}
