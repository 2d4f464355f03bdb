/*
 * When invoked with a composer, calls WebViewKtKt.WebViewPage again with the eight stored
 * arguments in constructor order. The incoming changed value is ignored, and the stored mask, with
 * bit 0 set, goes through updateChangedFlags.
 */
package com.mibenia.common.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final String label;
    public final boolean enabled;
    /**
     * Each callback is passed to WebViewPage in the same position it was received.
     */
    public final Function1 onValueChange;
    public final Function2 trailingIcon;
    public final Function1 onFocus;
    public final Function1 onBlur;
    public final Function1 onTap;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public TextFieldContent(String label, boolean enabled, Function1 onValueChange, Function2 trailingIcon, Function1 onFocus, Function1 onBlur, Function1 onTap, androidx.compose.ui.Modifier modifier, int i) {
        this.label = label;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.trailingIcon = trailingIcon;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.onTap = onTap;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // A stored mask of 0 becomes 1 here, and one of 2 becomes 3.
        int a = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        WebViewKtKt.WebViewPage(this.label, this.enabled, this.onValueChange, this.trailingIcon, this.onFocus, this.onBlur, this.onTap, this.modifier, (androidx.compose.runtime.Composer) composer, a);
        return Unit.INSTANCE;
    }
}
