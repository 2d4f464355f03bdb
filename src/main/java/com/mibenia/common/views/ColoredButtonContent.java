/*
 * Captures every argument of one throttleButton call together with its changed mask. When invoked
 * with a composer, it calls throttleButton again with exactly those values, so the button can be
 * redrawn without its original caller. The colors are held as packed long values, the form Compose
 * uses for Color.
 */
package com.mibenia.common.views;

import androidx.compose.material3.ButtonElevation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColoredButtonContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long containerColor;
    public final boolean enabled;
    public final Function0 onClick;
    public final androidx.compose.ui.graphics.Shape shape;
    public final long borderColor;
    public final long contentColor;
    public final ButtonElevation elevation;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final Function2 content;
    /**
     * The changed mask from the captured call; invoke sets its lowest bit before handing it to
     * updateChangedFlags.
     */
    public final int changedFlags;

    public ColoredButtonContent(androidx.compose.ui.Modifier modifier, long containerColor, boolean enabled, Function0 onClick, androidx.compose.ui.graphics.Shape shape, long borderColor, long contentColor, ButtonElevation elevation, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Function2 content, int i) {
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shape = shape;
        this.borderColor = borderColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // OR-ing with 1 sets bit 0, so a stored mask of 6 becomes 7 before updateChangedFlags
        // processes it.
        int a = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments keep the constructor's order, with the composer and adjusted mask appended
        // last.
        ThrottleClickableKtKt.throttleButton(this.modifier, this.containerColor, this.enabled, this.onClick, this.shape, this.borderColor, this.contentColor, this.elevation, this.interactionSource, this.content, (androidx.compose.runtime.Composer) composer, a);
        return Unit.INSTANCE;
    }
}
