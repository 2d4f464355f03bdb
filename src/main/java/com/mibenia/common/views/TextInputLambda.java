package com.mibenia.common.views;

import lambdas.ComposeLambda2;

/**
 * Deferred call to ValueItemKt.ValueItem. minLines and maxLines are boxed Integers, so null can be
 * stored and is passed on as is. Nothing here checks that minLines does not exceed maxLines.
 */
public final class TextInputLambda implements ComposeLambda2 {
    public final androidx.compose.ui.b0_2 modifier;
    public final boolean enabled;
    public final String text;
    public final Integer minLines;
    public final Integer maxLines;
    public final androidx.compose.ui.text.p1_2 textStyle;
    public final androidx.compose.ui.text.p1_2 hintStyle;
    public final boolean singleLine;
    public final int changedFlags;
    public final int defaultFlags;

    public TextInputLambda(androidx.compose.ui.b0_2 modifier, boolean enabled,
                           String text, Integer minLines, Integer maxLines,
                           androidx.compose.ui.text.p1_2 textStyle,
                           androidx.compose.ui.text.p1_2 hintStyle,
                           boolean singleLine, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.hintStyle = hintStyle;
        this.singleLine = singleLine;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // lambdas.ComposeLambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.y_2 composer = (androidx.compose.runtime.y_2) composerArg;
        ((Number) changedArg).intValue();
        // For example, changedFlags 0 becomes 1. defaultFlags goes through untouched.
        int updatedFlags = androidx.compose.runtime.c5_2.a(changedFlags | 1);
        ValueItemKt.ValueItem(this.modifier, this.enabled, this.text,
                this.minLines, this.maxLines, this.textStyle,
                this.hintStyle, this.singleLine, composer, updatedFlags, defaultFlags);
        return kotlin.s1.a;
    }
}
