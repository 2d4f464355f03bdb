/*
 * Wraps an action so that invoking it runs the action and then sets the shared visibleState to
 * false; all three kind branches do the same thing.
 */
package com.mibenia.common.views;

import kotlin.jvm.functions.Function0;

public final class HideOnInvokeAction implements Function0 {
    public final int kind;
    public final Function0 action;
    public final androidx.compose.runtime.MutableState visibleState;

    public HideOnInvokeAction(Function0 action, androidx.compose.runtime.MutableState visibleState, int kind) {
        this.kind = kind;
        this.action = action;
        this.visibleState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The action runs first, so if it throws, visibleState is never set to false and
                // keeps its current value.
                this.action.invoke();
                Boolean hidden = Boolean.FALSE;
                this.visibleState.setValue(hidden);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                this.action.invoke();
                Boolean hidden = Boolean.FALSE;
                this.visibleState.setValue(hidden);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.action.invoke();
                Boolean hidden = Boolean.FALSE;
                this.visibleState.setValue(hidden);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
