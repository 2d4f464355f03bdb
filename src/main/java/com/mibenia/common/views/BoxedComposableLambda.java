package com.mibenia.common.views;

import lambdas.ComposeLambda2;
import lambdas.ComposeValueLambda;

/**
 * Deferred call to CheckboxComponents.Checkbox. onClick here is a one-argument ComposeValueLambda,
 * unlike the no-argument ComposeActionLambda used by the card and button wrappers.
 */
public final class BoxedComposableLambda implements ComposeLambda2 {
    public final androidx.compose.ui.b0_2 modifier;
    public final boolean enabled;
    public final ComposeValueLambda onClick;
    public final int width;
    public final int height;
    public final ComposeLambda2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public BoxedComposableLambda(androidx.compose.ui.b0_2 modifier, boolean enabled,
                                 ComposeValueLambda onClick,
                                 int width, int height,
                                 ComposeLambda2 content,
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

    @Override // lambdas.ComposeLambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.y_2 composer = (androidx.compose.runtime.y_2) composerArg;
        ((Number) changedArg).intValue();
        // For example, changedFlags 0 becomes 1. width and height are passed on as ints with no
        // range check.
        int updatedFlags = androidx.compose.runtime.c5_2.a(changedFlags | 1);
        CheckboxComponents.Checkbox(this.modifier, this.enabled, this.onClick,
                this.width, this.height, this.content,
                composer, updatedFlags, defaultFlags);
        return kotlin.s1.a;
    }
}
