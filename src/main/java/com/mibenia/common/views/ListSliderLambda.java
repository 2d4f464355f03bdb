package com.mibenia.common.views;

import java.util.List;

import lambdas.ComposeItemLambda;
import lambdas.ComposeLambda2;
import lambdas.ComposeValueLambda;

/**
 * Deferred call to ImageCarousel.Carousel with the enabled argument fixed to true. ListLambda is
 * the variant that lets the caller set it.
 */
public final class ListSliderLambda implements ComposeLambda2 {
    public final List items;
    public final androidx.compose.ui.b0_2 modifier;
    public final long color;
    public final float height;
    public final ComposeValueLambda onStart;
    public final ComposeValueLambda onEnd;
    public final ComposeItemLambda itemContent;
    public final ComposeLambda2 content;
    public final int changedFlags;

    public ListSliderLambda(List items, androidx.compose.ui.b0_2 modifier,
                            long color, float height, ComposeValueLambda onStart,
                            ComposeValueLambda onEnd,
                            ComposeItemLambda itemContent,
                            ComposeLambda2 content, int changedFlags) {
        this.items = items;
        this.modifier = modifier;
        this.color = color;
        this.height = height;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.itemContent = itemContent;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // lambdas.ComposeLambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.y_2 composer = (androidx.compose.runtime.y_2) composerArg;
        ((Number) changedArg).intValue();
        // The lowest bit is forced on, for example 10 becomes 11. onStart and onEnd share a type,
        // so swapping them still compiles.
        int updatedFlags = androidx.compose.runtime.c5_2.a(changedFlags | 1);
        ImageCarousel.Carousel(this.items, this.modifier, true,
                this.color, this.height, this.onStart,
                this.onEnd, this.itemContent, this.content,
                composer, updatedFlags);
        return kotlin.s1.a;
    }
}
