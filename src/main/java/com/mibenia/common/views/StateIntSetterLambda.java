package com.mibenia.common.views;

import lambdas.ComposeValueLambda;

/**
 * Passes the incoming value to state.k. A null or non-Integer value throws during the unboxing
 * cast before state is touched.
 */
public final class StateIntSetterLambda implements ComposeValueLambda {
    public final int kind;
    public final androidx.compose.runtime.s3_2 state;

    public StateIntSetterLambda(androidx.compose.runtime.s3_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // lambdas.ComposeValueLambda
    public final Object invoke(Object value) {
        int mode = kind;
        int intValue = (Integer) value;
        switch (mode) {
            case 0:
                state.k(intValue);
                return kotlin.s1.a;
            case 1:
                state.k(intValue);
                return kotlin.s1.a;
            default:
                state.k(intValue);
                return kotlin.s1.a;
        }
    }
}
