/*
 * When invoked with a composer, calls ThrottleClickableBox again with the captured modifier,
 * value, enabled flag, click handler, alignment, interaction source, indication and content. The
 * stored changed mask has bit 0 set and is passed through updateChangedFlags. The default mask is
 * forwarded without change as the final argument.
 */
package com.mibenia.common.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long value;
    public final boolean enabled;
    public final Function0 onClick;
    public final androidx.compose.ui.Alignment alignment;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    /**
     * Holds an Indication, which is passed in the indication position of ThrottleClickableBox.
     */
    public final androidx.compose.foundation.Indication border;
    public final Function3 content;
    public final int changedFlags;
    /**
     * Passed through as the last argument without the bit-0 adjustment that changedFlags receives.
     */
    public final int defaultFlags;

    public ContentLambda(androidx.compose.ui.Modifier modifier, long value, boolean enabled, Function0 onClick, androidx.compose.ui.Alignment alignment, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.foundation.Indication border, Function3 content, int i, int i2) {
        this.modifier = modifier;
        this.value = value;
        this.enabled = enabled;
        this.onClick = onClick;
        this.alignment = alignment;
        this.interactionSource = interactionSource;
        this.border = border;
        this.content = content;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is never read here; a stored mask of 4, for example, becomes 5
        // before updateChangedFlags.
        int a = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ThrottleClickableKtKt.ThrottleClickableBox(this.modifier, this.value, this.enabled, this.onClick, this.alignment, this.interactionSource, this.border, this.content, (androidx.compose.runtime.Composer) composer, a, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
