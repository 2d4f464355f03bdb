package com.mibenia.common.views;

import lambdas.ComposeLambda2;

/**
 * Deferred call that re-runs CoilImageKt.loadImage with the arguments captured at construction.
 * composerArg must be a y_2 and changedArg a non-null Number, or the casts throw.
 */
public final class ModifiedComposableLambda implements ComposeLambda2 {
    public final int flags;
    public final androidx.compose.ui.b0_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ModifiedComposableLambda(int flags, androidx.compose.ui.b0_2 modifier, int changedFlags, int defaultFlags) {
        this.flags = flags;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // lambdas.ComposeLambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.y_2 composer = (androidx.compose.runtime.y_2) composerArg;
        ((Number) changedArg).intValue();
        // Only the lowest bit is forced on, so 6 becomes 7 and 7 stays 7. defaultFlags is passed
        // through unchanged.
        int updatedFlags = androidx.compose.runtime.c5_2.a(changedFlags | 1);
        CoilImageKt.loadImage(flags, modifier, composer, updatedFlags, defaultFlags);
        return kotlin.s1.a;
    }
}
