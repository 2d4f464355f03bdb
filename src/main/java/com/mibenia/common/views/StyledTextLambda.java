package com.mibenia.common.views;

import lambdas.ComposeActionLambda;
import lambdas.ComposeLambda2;

/**
 * Deferred call to LabelButtonKt.LabelButton. The captured fields are passed in constructor order,
 * from text first to onClick last, before the composer.
 */
public final class StyledTextLambda implements ComposeLambda2 {
    public final String text;
    public final boolean enabled;
    public final androidx.compose.ui.b0_2 modifier;
    public final androidx.compose.ui.unit.h_2 padding;
    public final float alpha;
    public final androidx.compose.ui.text.font.a1_2 fontWeight;
    public final long color;
    public final androidx.compose.foundation.shape.n_2 shape;
    public final ComposeActionLambda onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public StyledTextLambda(String text, boolean enabled, androidx.compose.ui.b0_2 modifier,
                            androidx.compose.ui.unit.h_2 padding, float alpha, androidx.compose.ui.text.font.a1_2 fontWeight,
                            long color, androidx.compose.foundation.shape.n_2 shape,
                            ComposeActionLambda onClick, int changedFlags, int defaultFlags) {
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.padding = padding;
        this.alpha = alpha;
        this.fontWeight = fontWeight;
        this.color = color;
        this.shape = shape;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // lambdas.ComposeLambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.y_2 composer = (androidx.compose.runtime.y_2) composerArg;
        ((Number) changedArg).intValue();
        // The lowest bit is forced on, for example 8 becomes 9, and defaultFlags passes through
        // unchanged.
        int updatedFlags = androidx.compose.runtime.c5_2.a(changedFlags | 1);
        LabelButtonKt.LabelButton(text, enabled, modifier, padding,
                alpha, fontWeight, color, shape,
                onClick, composer, updatedFlags, defaultFlags);
        return kotlin.s1.a;
    }
}
