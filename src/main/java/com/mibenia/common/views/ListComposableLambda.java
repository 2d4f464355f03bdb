/*
 * Replays a LazyItemListKt.LazyItemList call for the captured list, modifier, spacing and item
 * content, with the fourth argument fixed to true. ListComposableLambdaWithFlag is the same
 * wrapper with that boolean captured instead.
 */
package com.mibenia.common.views;

import java.util.List;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;

public final class ListComposableLambda implements Function2 {
    public final List items;
    public final androidx.compose.ui.Modifier modifier;
    public final float spacing;
    public final Function4 itemContent;

    public ListComposableLambda(List items, androidx.compose.ui.Modifier modifier,
                                float spacing, Function4 emptyContent, int changed) {
        this.items = items;
        this.modifier = modifier;
        this.spacing = spacing;
        // The constructor parameter emptyContent is stored as itemContent and passed in
        // LazyItemList's item-content position.
        itemContent = emptyContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // A fixed constant rather than a captured bitmask, so the flags never vary between calls.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24625);
        LazyItemListKt.LazyItemList(this.items, modifier, spacing, true, itemContent, composer, updatedFlags, 0);
        return kotlin.Unit.INSTANCE;
    }
}
