package com.mibenia.common.views;

import kotlin.jvm.functions.Function2;

/**
 * Deferred call that re-runs CoilImageKt.loadImage with the arguments captured at construction.
 * composerArg must be a Composer and changedArg a non-null Number, or the casts throw.
 */
public final class ModifiedComposableLambda implements Function2 {
    public final int flags;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ModifiedComposableLambda(int flags, androidx.compose.ui.Modifier modifier, int changedFlags, int defaultFlags) {
        this.flags = flags;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only the lowest bit is forced on, so 6 becomes 7 and 7 stays 7. defaultFlags is passed
        // through unchanged.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        CoilImageKtKt.loadImage(flags, modifier, composer, updatedFlags, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
