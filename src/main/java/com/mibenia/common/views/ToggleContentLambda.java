package com.mibenia.common.views;

import lambdas.ComposeActionLambda;
import lambdas.ComposeLambda2;
import lambdas.ComposeLambda3;

/**
 * Replays ContainerDialogKt.ShowContainerDialog with the captured action, modifier, three
 * booleans, color and content.
 */
public final class ToggleContentLambda implements ComposeLambda2 {
    public final ComposeActionLambda action;
    public final androidx.compose.ui.b0_2 modifier;
    public final boolean enabled;
    public final boolean visible;
    public final boolean loading;
    public final long color;
    public final ComposeLambda3 content;
    public final int changedBits;
    public final int flags;

    public ToggleContentLambda(ComposeActionLambda action, androidx.compose.ui.b0_2 modifier, boolean enabled, boolean visible, boolean loading, long color, ComposeLambda3 content, int changedBits, int flags) {
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.loading = loading;
        this.color = color;
        this.content = content;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override // lambdas.ComposeLambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.y_2 composer = (androidx.compose.runtime.y_2) composerArg;
        ((Integer) changedArg).intValue();
        ComposeActionLambda action = this.action;
        androidx.compose.ui.b0_2 modifier = this.modifier;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        boolean loading = this.loading;
        long color = this.color;
        ComposeLambda3 content = this.content;
        // Only changedBits gets bit 0 forced on, so 2 becomes 3. flags is passed through unchanged
        // as the last argument.
        int changedFlags = androidx.compose.runtime.c5_2.a(this.changedBits | 1);
        ContainerDialogKt.ShowContainerDialog(action, modifier, enabled, visible, loading, color, content, composer, changedFlags, this.flags);
        return kotlin.s1.a;
    }
}
