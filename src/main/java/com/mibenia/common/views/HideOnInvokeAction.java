package com.mibenia.common.views;

import lambdas.ComposeActionLambda;

/**
 * Runs action and then sets visibleState to false. All three kind branches do the same.
 */
public final class HideOnInvokeAction implements ComposeActionLambda {
    public final int kind;
    public final ComposeActionLambda action;
    public final androidx.compose.runtime.u3_2 visibleState;

    public HideOnInvokeAction(ComposeActionLambda action, androidx.compose.runtime.u3_2 visibleState, int kind) {
        this.kind = kind;
        this.action = action;
        this.visibleState = visibleState;
    }

    @Override // lambdas.ComposeActionLambda
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // action runs first, so if it throws, visibleState keeps its previous value.
                this.action.invoke();
                Boolean hidden = Boolean.FALSE;
                this.visibleState.setValue(hidden);
                return kotlin.s1.a;
            }
            case 1: {
                this.action.invoke();
                Boolean hidden = Boolean.FALSE;
                this.visibleState.setValue(hidden);
                return kotlin.s1.a;
            }
            default: {
                this.action.invoke();
                Boolean hidden = Boolean.FALSE;
                this.visibleState.setValue(hidden);
                return kotlin.s1.a;
            }
        }
    }
}
