package com.mibenia.common.views;

import lambdas.ComposeLambda2;
import lambdas.ComposeValueLambda;

/**
 * Deferred call to TextInputField that passes every captured argument in constructor order.
 */
public final class TextFieldLambda implements ComposeLambda2 {
    public final String label;
    public final ComposeValueLambda onValueChange;
    public final androidx.compose.ui.b0_2 modifier;
    public final String placeholder;
    public final boolean enabled;
    public final androidx.compose.ui.graphics.l3_2 shape;
    public final ComposeLambda2 leadingIcon;
    public final ComposeLambda2 trailingIcon;
    public final ComposeLambda2 prefix;
    public final ComposeLambda2 suffix;
    public final boolean readOnly;
    public final androidx.compose.foundation.text.d4_2 keyboardOptions;
    public final long textColor;
    public final long backgroundColor;
    public final boolean singleLine;
    public final boolean multiline;
    public final androidx.compose.ui.text.p1_2 textStyle;
    public final int changedFlags;
    public final int changedFlagsAlt;
    public final int defaultFlags;

    /**
     * Several neighbouring parameters share a type: two Strings, two longs, four ComposeLambda2
     * slots and several booleans. Swapping any such pair still compiles but changes the rendered
     * field, so keep this order matched to the call below.
     */
    public TextFieldLambda(String label, ComposeValueLambda onValueChange, androidx.compose.ui.b0_2 modifier,
                           String placeholder, boolean enabled, androidx.compose.ui.graphics.l3_2 shape,
                           ComposeLambda2 leadingIcon, ComposeLambda2 trailingIcon,
                           ComposeLambda2 prefix, ComposeLambda2 suffix,
                           boolean readOnly, androidx.compose.foundation.text.d4_2 keyboardOptions,
                           long textColor, long backgroundColor, boolean singleLine, boolean multiline,
                           androidx.compose.ui.text.p1_2 textStyle, int changedFlags, int changedFlagsAlt, int defaultFlags) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.shape = shape;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.readOnly = readOnly;
        this.keyboardOptions = keyboardOptions;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.singleLine = singleLine;
        this.multiline = multiline;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.changedFlagsAlt = changedFlagsAlt;
        this.defaultFlags = defaultFlags;
    }

    @Override // lambdas.ComposeLambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.y_2 composer = (androidx.compose.runtime.y_2) composerArg;
        ((Number) changedArg).intValue();
        // Only changedFlags gets its lowest bit forced on, for example 4 becomes 5.
        // changedFlagsAlt goes through without the forced bit, and defaultFlags is passed as is.
        int updatedFlags = androidx.compose.runtime.c5_2.a(changedFlags | 1);
        int updatedFlagsAlt = androidx.compose.runtime.c5_2.a(changedFlagsAlt);
        TextInputField.TextInputField(this.label, this.onValueChange, this.modifier,
                this.placeholder, this.enabled, this.shape,
                this.leadingIcon, this.trailingIcon,
                this.prefix, this.suffix,
                this.readOnly, this.keyboardOptions,
                this.textColor, this.backgroundColor, this.singleLine,
                this.multiline, this.textStyle, composer, updatedFlags, updatedFlagsAlt,
                defaultFlags);
        return kotlin.s1.a;
    }
}
