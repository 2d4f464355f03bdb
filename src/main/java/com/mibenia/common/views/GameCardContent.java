/*
 * When invoked with a composer, calls GameCard again with the stored game, HomeViewModel, refresh
 * type, click callback, width and height. The incoming changed value is ignored; the stored mask,
 * with bit 0 set, goes through updateChangedFlags.
 */
package com.mibenia.common.views;

import com.mibenia.common.model.Game;
import com.mibenia.common.vm.HomeViewModel;
import com.mibenia.common.vm.RefreshType;

import kotlin.Unit;
import androidx.compose.animation.core.w2_2;
import kotlin.jvm.functions.Function2;

public final class GameCardContent implements Function2 {
    public final Game game;
    public final HomeViewModel viewModel;
    /**
     * Holds a RefreshType, which is passed in GameCard's third position.
     */
    public final RefreshType stateHolder;
    public final w2_2 onClick;
    /**
     * Width and height are raw floats passed to GameCard unchanged.
     */
    public final float width;
    public final float height;
    public final int changedFlags;

    public GameCardContent(Game game, HomeViewModel homeViewModel, RefreshType refreshType, w2_2 onClick, float width, float height, int i) {
        this.game = game;
        this.viewModel = homeViewModel;
        this.stateHolder = refreshType;
        this.onClick = onClick;
        this.width = width;
        this.height = height;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // A stored mask of 0 becomes 1 here, and one of 8 becomes 9.
        int a = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        GameItemCardKtKt.GameCard(this.game, this.viewModel, this.stateHolder, this.onClick, this.width, this.height, (androidx.compose.runtime.Composer) composer, a);
        return Unit.INSTANCE;
    }
}
