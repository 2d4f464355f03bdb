package com.mibenia.common.views;

import lambdas.ComposeLambda2;

/**
 * Deferred call to ImageCarousel.PageDots. index and total are passed unchecked, so any range rule
 * on them is left to PageDots.
 */
public final class IntComposableLambda implements ComposeLambda2 {
    public final int index;
    public final int total;
    public final int changedFlags;

    public IntComposableLambda(int index, int total, int changedFlags) {
        this.index = index;
        this.total = total;
        this.changedFlags = changedFlags;
    }

    @Override // lambdas.ComposeLambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.y_2 composer = (androidx.compose.runtime.y_2) composerArg;
        ((Number) changedArg).intValue();
        // For example, changedFlags 4 becomes 5.
        int updatedFlags = androidx.compose.runtime.c5_2.a(changedFlags | 1);
        ImageCarousel.PageDots(index, total, composer, updatedFlags);
        return kotlin.s1.a;
    }
}
