package com.mibenia.common.views;

import java.util.List;

import lambdas.ComposeLambda2;
import lambdas.ComposeValueLambda;

/**
 * Replays a TextItemsList call with the arguments captured at construction. kind only picks a
 * branch, and every branch makes the same call.
 */
public final class ListTextLambda implements ComposeLambda2 {
    public final float horizontalSpacing;
    public final float verticalSpacing;
    public final androidx.compose.ui.b0_2 modifier;
    public final androidx.compose.ui.text.p1_2 textStyle;
    public final ComposeLambda2 content;
    public final List items;
    public final ComposeValueLambda itemAction;
    public final int kind;

    // The composable is always invoked with fixed changed flags, so the passed ones are not kept.
    public ListTextLambda(List list, androidx.compose.ui.b0_2 modifier, androidx.compose.ui.text.p1_2 textStyle, float horizontalSpacing, float verticalSpacing, ComposeValueLambda itemAction, ComposeLambda2 content, int changed, int kind) {
        this.items = list;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.itemAction = itemAction;
        this.content = content;
        this.kind = kind;
    }

    @Override // lambdas.ComposeLambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 goes to the default branch, so no value of kind is rejected.
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.y_2 composer = (androidx.compose.runtime.y_2) composerArg;
                ((Integer) changedArg).intValue();
                List list = this.items;
                androidx.compose.ui.b0_2 modifier = this.modifier;
                androidx.compose.ui.text.p1_2 textStyle = this.textStyle;
                float horizontalSpacing = this.horizontalSpacing;
                float verticalSpacing = this.verticalSpacing;
                ComposeValueLambda itemAction = this.itemAction;
                ComposeLambda2 content = this.content;
                // The flags passed on are always the fixed 1769521, never the caller's changedArg.
                int changedFlags = androidx.compose.runtime.c5_2.a(1769521);
                PagingListViews.TextItemsList(list, modifier, textStyle, horizontalSpacing, verticalSpacing, itemAction, content, composer, changedFlags);
                return kotlin.s1.a;
            }
            default: {
                androidx.compose.runtime.y_2 composer = (androidx.compose.runtime.y_2) composerArg;
                ((Integer) changedArg).intValue();
                List list = this.items;
                androidx.compose.ui.b0_2 modifier = this.modifier;
                androidx.compose.ui.text.p1_2 textStyle = this.textStyle;
                float horizontalSpacing = this.horizontalSpacing;
                float verticalSpacing = this.verticalSpacing;
                ComposeValueLambda itemAction = this.itemAction;
                ComposeLambda2 content = this.content;
                int changedFlags = androidx.compose.runtime.c5_2.a(1769521);
                PagingListViews.TextItemsList(list, modifier, textStyle, horizontalSpacing, verticalSpacing, itemAction, content, composer, changedFlags);
                return kotlin.s1.a;
            }
        }
    }
}
