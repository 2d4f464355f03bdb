/*
 * Adapts a MutableIntState into a one-argument callback that writes the received Integer into it
 * and returns Unit.
 */
package com.mibenia.common.views;

import kotlin.jvm.functions.Function1;

public final class StateIntSetterLambda implements Function1 {
    /**
     * Chooses a switch branch; 0, 1 and any other value perform the same write.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableIntState state;

    public StateIntSetterLambda(androidx.compose.runtime.MutableIntState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int mode = kind;
        // Unboxing throws ClassCastException for a non-Integer and NullPointerException for null,
        // before the state is touched.
        int intValue = (Integer) value;
        switch (mode) {
            case 0:
                state.setIntValue(intValue);
                return kotlin.Unit.INSTANCE;
            case 1:
                state.setIntValue(intValue);
                return kotlin.Unit.INSTANCE;
            default:
                state.setIntValue(intValue);
                return kotlin.Unit.INSTANCE;
        }
    }
}
