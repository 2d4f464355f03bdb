/*
 * Replays PagingListViewsKt.RecommendedPagingList for recomposition with captured paging items,
 * top and bottom padding, an animation spec and a HomeViewModel. invoke casts its first argument
 * to Composer, unboxes the second and ignores it, then calls the list with changedBits ORed with 1
 * and a trailing 0. The two kind branches are identical.
 */
package com.mibenia.common.views;

import com.mibenia.common.vm.HomeViewModel;

import kotlin.jvm.functions.Function2;

public final class PagingListContent implements Function2 {
    /**
     * Set by the caller and read only by the switch; since both branches match, any value gives
     * the same result.
     */
    public final int kind;
    public final androidx.compose.animation.core.w2_2 animationSpec;
    public final androidx.paging.compose.LazyPagingItems pagingItems;
    /**
     * Holds the HomeViewModel passed as the fifth constructor argument and forwarded as the fifth
     * argument of RecommendedPagingList.
     */
    public final HomeViewModel state;
    public final float topPadding;
    public final float bottomPadding;
    public final int changedBits;

    /**
     * topPadding and bottomPadding are both floats in adjacent positions, so swapping them here or
     * in the call still compiles.
     */
    public PagingListContent(androidx.paging.compose.LazyPagingItems pagingItems, float topPadding, float bottomPadding, androidx.compose.animation.core.w2_2 animationSpec, HomeViewModel homeViewModel, int changedBits, int kind) {
        this.kind = kind;
        this.pagingItems = pagingItems;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.animationSpec = animationSpec;
        this.state = homeViewModel;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                androidx.paging.compose.LazyPagingItems pagingItems = this.pagingItems;
                float topPadding = this.topPadding;
                float bottomPadding = this.bottomPadding;
                androidx.compose.animation.core.w2_2 animationSpec = this.animationSpec;
                HomeViewModel homeViewModel = this.state;
                // Example: changedBits 0 becomes 1, 4 becomes 5, and 5 stays 5 before
                // updateChangedFlags; the value passed at call time is not used.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                PagingListViewsKt.RecommendedPagingList(pagingItems, topPadding, bottomPadding, animationSpec, homeViewModel, composer, changedFlags, 0);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                androidx.paging.compose.LazyPagingItems pagingItems = this.pagingItems;
                float topPadding = this.topPadding;
                float bottomPadding = this.bottomPadding;
                androidx.compose.animation.core.w2_2 animationSpec = this.animationSpec;
                HomeViewModel homeViewModel = this.state;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                PagingListViewsKt.RecommendedPagingList(pagingItems, topPadding, bottomPadding, animationSpec, homeViewModel, composer, changedFlags, 0);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
