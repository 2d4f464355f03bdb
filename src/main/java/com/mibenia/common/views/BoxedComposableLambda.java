/*
 * Holds the arguments of one CheckboxComponentsKt.Checkbox call so it can be replayed later
 * through Function2.invoke once a Composer is supplied. All eight fields are set once in the
 * constructor and only read in invoke, which passes them back in constructor order with the
 * composer and a recomputed change bitmask.
 */
package com.mibenia.common.views;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Deferred call to CheckboxComponentsKt.Checkbox. onClick here is a one-argument Function1,
 * unlike the no-argument Function0 used by the card and button wrappers.
 */
public final class BoxedComposableLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final Function1 onClick;
    public final int width;
    public final int height;
    public final Function2 content;
    /**
     * Captured change bitmask; invoke does not pass it on as is but ORs in 1 first.
     */
    public final int changedFlags;
    /**
     * Forwarded to Checkbox unchanged, without the OR or updateChangedFlags step.
     */
    public final int defaultFlags;

    public BoxedComposableLambda(androidx.compose.ui.Modifier modifier, boolean enabled,
                                 Function1 onClick,
                                 int width, int height,
                                 Function2 content,
                                 int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.width = width;
        this.height = height;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Throws ClassCastException unless the first argument is a Composer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Flags come from the captured changedFlags with bit 0 set, not from changedArg; for
        // example 6 becomes 7 and 7 stays 7.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        CheckboxComponentsKt.Checkbox(this.modifier, this.enabled, this.onClick,
                this.width, this.height, this.content,
                composer, updatedFlags, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
