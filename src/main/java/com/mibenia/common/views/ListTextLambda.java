/*
 * A Compose recomposition lambda that replays PagingListViewsKt.TextItemsList with a captured
 * list, modifier, text style, two spacings, an item callback and a content slot. invoke casts its
 * first argument to a Composer, unboxes and discards the second, and passes the captured values
 * with a constant changed value run through updateChangedFlags and a final 0. Both kind branches
 * make the identical call, so kind never changes the result.
 */
package com.mibenia.common.views;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ListTextLambda implements Function2 {
    /**
     * Passed to TextItemsList as the fourth argument and verticalSpacing as the fifth; both are
     * plain floats, so swapping them still compiles.
     */
    public final float horizontalSpacing;
    public final float verticalSpacing;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final Function2 content;
    public final List items;
    public final Function1 itemAction;
    public final int kind;

    // The composable is always invoked with fixed changed flags, so the passed ones are not kept.
    public ListTextLambda(List list, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle textStyle, float horizontalSpacing, float verticalSpacing, Function1 itemAction, Function2 content, int changed, int kind) {
        // Constructor parameters arrive in the same order TextItemsList takes them, which differs
        // from the field declaration order above.
        this.items = list;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.itemAction = itemAction;
        this.content = content;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // Throws ClassCastException if the first argument is not a Composer; the second
                // must be a non-null Integer for the unboxing that follows.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                List list = this.items;
                androidx.compose.ui.Modifier modifier = this.modifier;
                androidx.compose.ui.text.TextStyle textStyle = this.textStyle;
                float horizontalSpacing = this.horizontalSpacing;
                float verticalSpacing = this.verticalSpacing;
                Function1 itemAction = this.itemAction;
                Function2 content = this.content;
                // The constant 1769521 goes through updateChangedFlags on every call, whatever
                // changed value the lambda was invoked with.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1769521);
                PagingListViewsKt.TextItemsList(list, modifier, textStyle, horizontalSpacing, verticalSpacing, itemAction, content, composer, changedFlags, 0);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                List list = this.items;
                androidx.compose.ui.Modifier modifier = this.modifier;
                androidx.compose.ui.text.TextStyle textStyle = this.textStyle;
                float horizontalSpacing = this.horizontalSpacing;
                float verticalSpacing = this.verticalSpacing;
                Function1 itemAction = this.itemAction;
                Function2 content = this.content;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1769521);
                PagingListViewsKt.TextItemsList(list, modifier, textStyle, horizontalSpacing, verticalSpacing, itemAction, content, composer, changedFlags, 0);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
