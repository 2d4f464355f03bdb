package com.mibenia.common.views;

import lambdas.ComposeActionLambda;
import lambdas.ComposeLambda2;

/**
 * Deferred call to CardsKt.TypedCard with the captured key, layout, appearance and click
 * arguments. key is held as a plain Object, so no type is checked here.
 */
public final class ObjectShapeComposableLambda implements ComposeLambda2 {
    public final Object key;
    public final androidx.compose.ui.b0_2 modifier;
    public final boolean enabled;
    public final boolean selected;
    public final androidx.compose.ui.unit.h_2 elevation;
    public final float alpha;
    public final FirmImageType colors;
    public final androidx.compose.foundation.shape.n_2 shape;
    public final ComposeActionLambda onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ObjectShapeComposableLambda(Object key, androidx.compose.ui.b0_2 modifier,
                                       boolean enabled, boolean selected,
                                       androidx.compose.ui.unit.h_2 elevation, float alpha,
                                       FirmImageType colors,
                                       androidx.compose.foundation.shape.n_2 shape,
                                       ComposeActionLambda onClick,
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

    @Override // lambdas.ComposeLambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.y_2 composer = (androidx.compose.runtime.y_2) composerArg;
        ((Number) changedArg).intValue();
        // The lowest bit is forced on, for example 2 becomes 3, and defaultFlags goes through
        // untouched. The argument order in the call mirrors the constructor.
        int updatedFlags = androidx.compose.runtime.c5_2.a(changedFlags | 1);
        CardsKt.TypedCard(this.key, this.modifier, this.enabled,
                this.selected, this.elevation, this.alpha,
                this.colors, this.shape, this.onClick,
                composer, updatedFlags, defaultFlags);
        return kotlin.s1.a;
    }
}
