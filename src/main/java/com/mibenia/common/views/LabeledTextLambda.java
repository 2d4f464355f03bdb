package com.mibenia.common.views;

import lambdas.ComposeActionLambda;
import lambdas.ComposeLambda2;
import lambdas.ComposeValueLambda;

/**
 * Deferred call to SearchFieldKt.SearchField. text and label are both Strings, and onClick takes
 * no argument while onValueChange takes one, so keep the constructor and call order aligned.
 */
public final class LabeledTextLambda implements ComposeLambda2 {
    public final String text;
    public final androidx.compose.ui.b0_2 modifier;
    public final boolean enabled;
    public final String label;
    public final androidx.compose.ui.text.p1_2 textStyle;
    public final ComposeActionLambda onClick;
    public final ComposeValueLambda onValueChange;

    public LabeledTextLambda(String text, androidx.compose.ui.b0_2 modifier, boolean enabled,
                             String label, androidx.compose.ui.text.p1_2 textStyle,
                             ComposeActionLambda onClick,
                             ComposeValueLambda onValueChange, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
    }

    @Override // lambdas.ComposeLambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.y_2 composer = (androidx.compose.runtime.y_2) composerArg;
        ((Number) changedArg).intValue();
        // Fixed constant flags, independent of the caller's changed value.
        int updatedFlags = androidx.compose.runtime.c5_2.a(1);
        SearchFieldKt.SearchField(text, modifier, enabled, label,
                textStyle, onClick, onValueChange, composer, updatedFlags);
        return kotlin.s1.a;
    }
}
