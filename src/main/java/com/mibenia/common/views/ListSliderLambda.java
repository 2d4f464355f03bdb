/*
 * Stores every Carousel argument except enabled and replays the call from invoke, where the
 * enabled slot is the literal true, so this wrapper never asks for a disabled carousel. Other
 * fields flow through in constructor order alongside the composer and the recomputed bitmask.
 */
package com.mibenia.common.views;

import java.util.List;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Deferred call to ImageCarouselKt.Carousel with the enabled argument fixed to true. ListLambda is
 * the variant that lets the caller set it.
 */
public final class ListSliderLambda implements Function2 {
    public final List items;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final float height;
    public final Function1 onStart;
    public final Function1 onEnd;
    public final Function4 itemContent;
    public final Function2 content;
    /**
     * invoke ORs in 1 first, so the value given to updateChangedFlags is odd; for example 2
     * becomes 3.
     */
    public final int changedFlags;

    public ListSliderLambda(List items, androidx.compose.ui.Modifier modifier,
                            long color, float height, Function1 onStart,
                            Function1 onEnd,
                            Function4 itemContent,
                            Function2 content, int changedFlags) {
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

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The third argument is the literal true; ListLambda reads its enabled field in this
        // position instead.
        ImageCarouselKt.Carousel(this.items, this.modifier, true,
                this.color, this.height, this.onStart,
                this.onEnd, this.itemContent, this.content,
                composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
