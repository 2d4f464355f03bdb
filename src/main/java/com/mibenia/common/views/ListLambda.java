package com.mibenia.common.views;

import java.util.List;

import lambdas.ComposeItemLambda;
import lambdas.ComposeLambda2;
import lambdas.ComposeValueLambda;

/**
 * Deferred call to ImageCarousel.Carousel with all captured arguments, including enabled.
 * ListSliderLambda makes the same call with enabled fixed to true.
 */
public final class ListLambda implements ComposeLambda2 {
    public final List items;
    public final androidx.compose.ui.b0_2 modifier;
    public final boolean enabled;
    public final long color;
    public final float height;
    public final ComposeValueLambda onStart;
    public final ComposeValueLambda onEnd;
    public final ComposeItemLambda itemContent;
    public final ComposeLambda2 content;
    public final int changedFlags;

    public ListLambda(List items, androidx.compose.ui.b0_2 modifier, boolean enabled,
                      long color, float height, ComposeValueLambda onStart,
                      ComposeValueLambda onEnd,
                      ComposeItemLambda itemContent, ComposeLambda2 content,
                      int changedFlags) {
        this.items = items;
        this.modifier = modifier;
        this.enabled = enabled;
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
        // The lowest bit is forced on, for example 12 becomes 13. items is a raw List, so element
        // types are not checked here.
        int updatedFlags = androidx.compose.runtime.c5_2.a(changedFlags | 1);
        ImageCarousel.Carousel(this.items, this.modifier, this.enabled,
                this.color, this.height, this.onStart,
                this.onEnd, this.itemContent, this.content,
                composer, updatedFlags);
        return kotlin.s1.a;
    }
}
