/*
 * Captures every argument of one Carousel call, including two Function1 callbacks, a per-item
 * content lambda, a further content lambda, a colour held as a long and a height. invoke replays
 * them once a Composer is supplied. The fields are final and set once, so each invoke renders the
 * same arguments and returns Unit.
 */
package com.mibenia.common.views;

import java.util.List;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Deferred call to ImageCarouselKt.Carousel with all captured arguments, including enabled.
 * ListSliderLambda makes the same call with enabled fixed to true.
 */
public final class ListLambda implements Function2 {
    public final List items;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final long color;
    public final float height;
    public final Function1 onStart;
    public final Function1 onEnd;
    public final Function4 itemContent;
    public final Function2 content;
    /**
     * invoke sets the lowest bit before updateChangedFlags; for example 4 becomes 5, while an odd
     * value such as 5 is unchanged.
     */
    public final int changedFlags;

    public ListLambda(List items, androidx.compose.ui.Modifier modifier, boolean enabled,
                      long color, float height, Function1 onStart,
                      Function1 onEnd,
                      Function4 itemContent, Function2 content,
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

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Argument order follows the field order; onStart and onEnd share the Function1 type, so a
        // swap would compile but wire the wrong callback.
        ImageCarouselKt.Carousel(this.items, this.modifier, this.enabled,
                this.color, this.height, this.onStart,
                this.onEnd, this.itemContent, this.content,
                composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
