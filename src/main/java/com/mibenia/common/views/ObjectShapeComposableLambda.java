/*
 * Captures the arguments of one CardsKtKt.OptionButton call and replays them from invoke with the
 * composer and recomputed flags. Each field is written once in the constructor, so every invoke
 * renders the same button state; a change to selected or enabled needs a new instance.
 */
package com.mibenia.common.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call to CardsKt.OptionButton with the captured key, layout, appearance and click
 * arguments. key is held as a plain Object, so no type is checked here.
 */
public final class ObjectShapeComposableLambda implements Function2 {
    public final Object key;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    /**
     * Held as a boxed Dp object rather than a float, and passed through as is.
     */
    public final androidx.compose.ui.unit.Dp elevation;
    /**
     * Primitive float placed right after elevation; nothing here checks its range.
     */
    public final float alpha;
    public final OptionType colors;
    public final androidx.compose.foundation.shape.RoundedCornerShape shape;
    public final Function0 onClick;
    /**
     * invoke sets bit 0 before updateChangedFlags; for example 8 becomes 9.
     */
    public final int changedFlags;
    /**
     * Passed to OptionButton as given, without the bit-0 change.
     */
    public final int defaultFlags;

    public ObjectShapeComposableLambda(Object key, androidx.compose.ui.Modifier modifier,
                                       boolean enabled, boolean selected,
                                       androidx.compose.ui.unit.Dp elevation, float alpha,
                                       OptionType colors,
                                       androidx.compose.foundation.shape.RoundedCornerShape shape,
                                       Function0 onClick,
                                       int changedFlags, int defaultFlags) {
        this.key = key;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.elevation = elevation;
        this.alpha = alpha;
        this.colors = colors;
        this.shape = shape;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // enabled and selected are adjacent booleans, so swapping them compiles but changes the
        // rendered state.
        CardsKtKt.OptionButton(this.key, this.modifier, this.enabled,
                this.selected, this.elevation, this.alpha,
                this.colors, this.shape, this.onClick,
                composer, updatedFlags, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
