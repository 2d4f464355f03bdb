/*
 * Replays a LazyItemListKt.LazyItemList call with the captured list, modifier, spacing, reverse
 * flag and item content, letting the caller choose the boolean that ListComposableLambda fixes to
 * true. Every invoke passes the same values and the same constant change bitmask.
 */
package com.mibenia.common.views;

import java.util.List;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;

public final class ListComposableLambdaWithFlag implements Function2 {
    public final List items;
    public final androidx.compose.ui.Modifier modifier;
    public final float spacing;
    public final boolean reverse;
    public final Function4 itemContent;

    public ListComposableLambdaWithFlag(List items, androidx.compose.ui.Modifier modifier,
                                        float spacing, boolean reverse,
                                        Function4 emptyContent, int changed) {
        this.items = items;
        this.modifier = modifier;
        this.spacing = spacing;
        this.reverse = reverse;
        // emptyContent is stored as itemContent and reaches LazyItemList in the item-content
        // position.
        itemContent = emptyContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Built from 24625, the same constant ListComposableLambda uses, so both wrappers send
        // identical flags.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24625);
        LazyItemListKt.LazyItemList(this.items, modifier, spacing, reverse, itemContent, composer, updatedFlags, 0);
        return kotlin.Unit.INSTANCE;
    }
}
