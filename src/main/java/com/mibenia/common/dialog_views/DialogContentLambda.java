/*
 * Composable content lambda that renders HintDialog with a stored dialog state and action each
 * time it is invoked with a Composer and a changed-flags Integer.
 */
package com.mibenia.common.dialog_views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public final int kind;
    public final HintDialogState state;
    public final Function0 action;

    public DialogContentLambda(HintDialogState hintDialogState, Function0 action, int i, int i10) {
        this.kind = i10;
        this.state = hintDialogState;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both kinds render the same dialog. The incoming changed value is unboxed and dropped, so
        // a null throws, and a fixed flag from updateChangedFlags(1) is passed in its place.
        switch (this.kind) {
            case 0:
                ((Integer) changed).intValue();
                HintDialogKt.HintDialog(this.state, this.action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                HintDialogKt.HintDialog(this.state, this.action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
