/*
 * Captures the arguments of one ValueItemKt.ValueItem call and replays them from invoke with the
 * composer, a change bitmask derived from the captured one, and the captured default bitmask.
 * Fields are final, so every invoke renders the same text, line limits and styles.
 */
package com.mibenia.common.views;

import kotlin.jvm.functions.Function2;

public final class TextInputLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final String text;
    /**
     * minLines and maxLines are boxed Integers, so either can be null; they are forwarded without
     * being checked or compared.
     */
    public final Integer minLines;
    public final Integer maxLines;
    public final androidx.compose.ui.text.TextStyle textStyle;
    /**
     * A second TextStyle next to textStyle; swapping the two compiles but changes which style
     * applies where.
     */
    public final androidx.compose.ui.text.TextStyle hintStyle;
    public final boolean singleLine;
    public final int changedFlags;
    public final int defaultFlags;

    public TextInputLambda(androidx.compose.ui.Modifier modifier, boolean enabled,
                           String text, Integer minLines, Integer maxLines,
                           androidx.compose.ui.text.TextStyle textStyle,
                           androidx.compose.ui.text.TextStyle hintStyle,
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

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The lowest bit is set before the update; for example, a captured 2 becomes 3.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ValueItemKt.ValueItem(this.modifier, this.enabled, this.text,
                this.minLines, this.maxLines, this.textStyle,
                this.hintStyle, this.singleLine, composer, updatedFlags, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
