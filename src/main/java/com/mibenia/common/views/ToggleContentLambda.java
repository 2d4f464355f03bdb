/*
 * Replays ContainerDialogKtKt.ShowContainerDialog for recomposition with a captured action,
 * modifier, three booleans, a long color and a content slot; invoke casts the composer, unboxes
 * and discards the incoming changed value, and forwards the captured values.
 */
package com.mibenia.common.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ToggleContentLambda implements Function2 {
    public final Function0 action;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    /**
     * enabled, visible and loading are all booleans passed in this order, so a swap compiles
     * silently.
     */
    public final boolean visible;
    public final boolean loading;
    public final long color;
    public final Function3 content;
    public final int changedBits;
    /**
     * Passed through untouched as ShowContainerDialog's last argument, unlike changedBits, which
     * is ORed with 1.
     */
    public final int flags;

    public ToggleContentLambda(Function0 action, androidx.compose.ui.Modifier modifier, boolean enabled, boolean visible, boolean loading, long color, Function3 content, int changedBits, int flags) {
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

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        Function0 action = this.action;
        androidx.compose.ui.Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        boolean loading = this.loading;
        long color = this.color;
        Function3 content = this.content;
        // Example: changedBits 8 becomes 9 before updateChangedFlags, and 9 stays 9.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ContainerDialogKtKt.ShowContainerDialog(action, modifier, enabled, visible, loading, color, content, composer, changedFlags, this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
