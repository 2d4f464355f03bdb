package com.mibenia.common.views;

import kotlin.jvm.functions.Function2;

/**
 * Deferred call to ImageCarouselKt.PageDots. index and total are passed unchecked, so any range rule
 * on them is left to PageDots.
 */
public final class IntComposableLambda implements Function2 {
    public final int index;
    public final int total;
    public final int changedFlags;

    public IntComposableLambda(int index, int total, int changedFlags) {
        this.index = index;
        this.total = total;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // For example, changedFlags 4 becomes 5.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ImageCarouselKt.PageDots(index, total, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
