/*
 * Holds the arguments of one SearchFieldKtKt.SearchField call and replays them from invoke, adding
 * the composer, a change bitmask built from the constant 1, and 0 as the final argument. The
 * fields are final, so every invoke passes the same text, label, style and callbacks; showing new
 * text needs a new instance.
 */
package com.mibenia.common.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class LabeledTextLambda implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final String label;
    public final androidx.compose.ui.text.TextStyle textStyle;
    /**
     * Callbacks of different arity: onClick takes no argument, onValueChange takes one; both go to
     * SearchField unchanged.
     */
    public final Function0 onClick;
    public final Function1 onValueChange;

    public LabeledTextLambda(String text, androidx.compose.ui.Modifier modifier, boolean enabled,
                             String label, androidx.compose.ui.text.TextStyle textStyle,
                             Function0 onClick,
                             Function1 onValueChange, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Argument order matches the constructor; text and label are both Strings, so swapping
        // them would still compile.
        SearchFieldKtKt.SearchField(text, modifier, enabled, label,
                textStyle, onClick, onValueChange, composer, updatedFlags, 0);
        return kotlin.Unit.INSTANCE;
    }
}
