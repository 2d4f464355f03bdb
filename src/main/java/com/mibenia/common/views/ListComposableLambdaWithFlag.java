package com.mibenia.common.views;

import java.util.List;

import lambdas.ComposeItemLambda;
import lambdas.ComposeLambda2;

/**
 * This matches ListComposableLambda, except that the boolean passed to LazyItemList comes from
 * reverse instead of being fixed to true.
 */
public final class ListComposableLambdaWithFlag implements ComposeLambda2 {
    public final List items;
    public final androidx.compose.ui.b0_2 modifier;
    public final float spacing;
    public final boolean reverse;
    public final ComposeItemLambda itemContent;

    public ListComposableLambdaWithFlag(List items, androidx.compose.ui.b0_2 modifier,
                                        float spacing, boolean reverse,
                                        ComposeItemLambda emptyContent, int changed) {
        this.items = items;
        this.modifier = modifier;
        this.spacing = spacing;
        this.reverse = reverse;
        itemContent = emptyContent;
    }

    @Override // lambdas.ComposeLambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.y_2 composer = (androidx.compose.runtime.y_2) composerArg;
        ((Number) changedArg).intValue();
        // This is the same fixed constant as in ListComposableLambda, and the caller's changed
        // value plays no part in it.
        int updatedFlags = androidx.compose.runtime.c5_2.a(24625);
        LazyItemListKt.LazyItemList(this.items, modifier, spacing, reverse, itemContent, composer, updatedFlags);
        return kotlin.s1.a;
    }
}
