/*
 * Stores the seventeen arguments of one TextInputFieldKt.TextInputField call plus three bitmasks,
 * and replays the call from invoke once a Composer is supplied. invoke derives two change
 * bitmasks, the first with its lowest bit set and the second passed through updateChangedFlags as
 * captured, and forwards defaultFlags untouched. Fields are final, so every invoke renders the
 * same label, callbacks, icons, colours and options.
 */
package com.mibenia.common.views;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class TextFieldLambda implements Function2 {
    public final String label;
    public final Function1 onValueChange;
    public final androidx.compose.ui.Modifier modifier;
    public final String placeholder;
    public final boolean enabled;
    public final androidx.compose.ui.graphics.Shape shape;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final boolean readOnly;
    public final androidx.compose.foundation.text.KeyboardOptions keyboardOptions;
    public final long textColor;
    public final long backgroundColor;
    /**
     * singleLine and multiline are separate adjacent booleans, both forwarded as given; this class
     * does not reconcile them.
     */
    public final boolean singleLine;
    public final boolean multiline;
    public final androidx.compose.ui.text.TextStyle textStyle;
    /**
     * Bitmask for the first flags argument; invoke sets its lowest bit, for example 16 becomes 17.
     */
    public final int changedFlags;
    /**
     * Bitmask for the second flags argument; it skips the OR, so its lowest bit stays as captured.
     */
    public final int changedFlagsAlt;
    /**
     * Forwarded as the last argument without going through updateChangedFlags.
     */
    public final int defaultFlags;

    /**
     * Several neighbouring parameters share a type: two Strings, two longs, four Function2
     * slots and several booleans. Swapping any such pair still compiles but changes the rendered
     * field, so keep this order matched to the call below.
     */
    public TextFieldLambda(String label, Function1 onValueChange, androidx.compose.ui.Modifier modifier,
                           String placeholder, boolean enabled, androidx.compose.ui.graphics.Shape shape,
                           Function2 leadingIcon, Function2 trailingIcon,
                           Function2 prefix, Function2 suffix,
                           boolean readOnly, androidx.compose.foundation.text.KeyboardOptions keyboardOptions,
                           long textColor, long backgroundColor, boolean singleLine, boolean multiline,
                           androidx.compose.ui.text.TextStyle textStyle, int changedFlags, int changedFlagsAlt, int defaultFlags) {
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

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Only the first bitmask gets the OR with 1; here a captured 16 reaches updateChangedFlags
        // as 16, not 17.
        int updatedFlagsAlt = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlagsAlt);
        // Argument order mirrors the constructor; the composer and the two derived bitmasks follow
        // textStyle, and defaultFlags comes last.
        TextInputFieldKt.TextInputField(this.label, this.onValueChange, this.modifier,
                this.placeholder, this.enabled, this.shape,
                this.leadingIcon, this.trailingIcon,
                this.prefix, this.suffix,
                this.readOnly, this.keyboardOptions,
                this.textColor, this.backgroundColor, this.singleLine,
                this.multiline, this.textStyle, composer, updatedFlags, updatedFlagsAlt,
                defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
