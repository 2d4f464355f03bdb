/*
 * Captures the arguments of one CardsKtKt.LabelOptionButton call and replays them from invoke,
 * adding the composer, a constant-derived change bitmask and 0 for the last argument. Fields are
 * final, so every invoke renders the same text, padding, shape and click action.
 */
package com.mibenia.common.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextButtonLambda implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    /**
     * Passed as given; this class neither adds to nor checks the padding.
     */
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;
    public final androidx.compose.foundation.shape.RoundedCornerShape shape;
    public final Function0 onClick;

    public TextButtonLambda(String text, androidx.compose.ui.Modifier modifier, boolean enabled,
                            androidx.compose.foundation.layout.PaddingValues contentPadding,
                            androidx.compose.foundation.shape.RoundedCornerShape shape,
                            Function0 onClick, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Built from the constant 3121 rather than a captured value, so all instances send the
        // same flags.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3121);
        CardsKtKt.LabelOptionButton(this.text, modifier, enabled, contentPadding, shape, onClick, composer, updatedFlags, 0);
        return kotlin.Unit.INSTANCE;
    }
}
