package com.mibenia.common.views;

import lambdas.ComposeActionLambda;
import lambdas.ComposeLambda2;

/**
 * Deferred call to CardsKt.LabeledBox. The flags come only from the fixed constant below, whatever
 * changed value the caller gave.
 */
public final class TextButtonLambda implements ComposeLambda2 {
    public final String text;
    public final androidx.compose.ui.b0_2 modifier;
    public final boolean enabled;
    public final androidx.compose.foundation.layout.d4_2 contentPadding;
    public final androidx.compose.foundation.shape.n_2 shape;
    public final ComposeActionLambda onClick;

    public TextButtonLambda(String text, androidx.compose.ui.b0_2 modifier, boolean enabled,
                            androidx.compose.foundation.layout.d4_2 contentPadding,
                            androidx.compose.foundation.shape.n_2 shape,
                            ComposeActionLambda onClick, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.onClick = onClick;
    }

    @Override // lambdas.ComposeLambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.y_2 composer = (androidx.compose.runtime.y_2) composerArg;
        ((Number) changedArg).intValue();
        // The same constant is used on every invocation, independent of both changedArg and the
        // constructor arguments.
        int updatedFlags = androidx.compose.runtime.c5_2.a(3121);
        CardsKt.LabeledBox(this.text, modifier, enabled, contentPadding, shape, onClick, composer, updatedFlags);
        return kotlin.s1.a;
    }
}
