/*
 * Captures the arguments of one LabelButtonKt.LabelButton call and replays them from invoke with
 * the composer, a change bitmask derived from the captured one, and the captured default bitmask.
 * Field order matches the call's parameter order, text first and onClick last. Nothing is
 * validated here; text, alpha, colour and shape reach LabelButton exactly as stored.
 */
package com.mibenia.common.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledTextLambda implements Function2 {
    public final String text;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * A boxed Dp object, unlike alpha, which is a primitive float.
     */
    public final androidx.compose.ui.unit.Dp padding;
    public final float alpha;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    /**
     * Colour held as a raw long and passed unchanged.
     */
    public final long color;
    public final androidx.compose.foundation.shape.RoundedCornerShape shape;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public StyledTextLambda(String text, boolean enabled, androidx.compose.ui.Modifier modifier,
                            androidx.compose.ui.unit.Dp padding, float alpha, androidx.compose.ui.text.font.FontWeight fontWeight,
                            long color, androidx.compose.foundation.shape.RoundedCornerShape shape,
                            Function0 onClick, int changedFlags, int defaultFlags) {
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

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The OR with 1 sets the lowest bit first, so a captured 0 gives updateChangedFlags(1).
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        LabelButtonKt.LabelButton(text, enabled, modifier, padding,
                alpha, fontWeight, color, shape,
                onClick, composer, updatedFlags, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
