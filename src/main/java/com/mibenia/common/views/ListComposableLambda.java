package com.mibenia.common.views;

import java.util.List;

import lambdas.ComposeItemLambda;
import lambdas.ComposeLambda2;

/**
 * Deferred call to LazyItemListKt.LazyItemList with its boolean argument fixed to true.
 * ListComposableLambdaWithFlag is the variant that lets the caller choose it.
 */
public final class ListComposableLambda implements ComposeLambda2 {
    public final List items;
    public final androidx.compose.ui.b0_2 modifier;
    public final float spacing;
    public final ComposeItemLambda itemContent;

    public ListComposableLambda(List items, androidx.compose.ui.b0_2 modifier,
                                float spacing, ComposeItemLambda emptyContent, int changed) {
        this.items = items;
        this.modifier = modifier;
        this.spacing = spacing;
        itemContent = emptyContent;
    }

    @Override // lambdas.ComposeLambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.y_2 composer = (androidx.compose.runtime.y_2) composerArg;
        ((Number) changedArg).intValue();
        // This is the same fixed constant as in ListComposableLambdaWithFlag, and the caller's
        // changed value plays no part.
        int updatedFlags = androidx.compose.runtime.c5_2.a(24625);
        LazyItemListKt.LazyItemList(this.items, modifier, spacing, true, itemContent, composer, updatedFlags);
        return kotlin.s1.a;
    }
}
