/*
 * Zero-argument callback that starts a game by sending a PlayGame event, built from the game's
 * firm type and game code, to the view model's UI event bus.
 */
package com.mibenia.login_register.views;

import com.mibenia.common.model.Game;
import com.mibenia.common.utils.UiEvent;
import com.mibenia.login_register.vm.SearchGamesVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GameClickAction implements Function0 {
    // Selects which of the merged actions this instance runs.
    public final int classId;
    public final SearchGamesVM viewModel;
    public final Game game;

    public GameClickAction(SearchGamesVM searchGamesVM, Game game, int classId) {
        this.classId = classId;
        this.viewModel = searchGamesVM;
        this.game = game;
    }

    @Override
    public final Object invoke() {
		// Both branches do the same thing, so classId does not change the outcome. The event is
		// built again on each call from the game's current values.
		switch (this.classId) {
            case 0:
                this.viewModel.getUiEventBus().dispatch(new UiEvent.PlayGame(this.game.getFirmType(), this.game.getGameCode()));
                return Unit.INSTANCE;
            default:
                this.viewModel.getUiEventBus().dispatch(new UiEvent.PlayGame(this.game.getFirmType(), this.game.getGameCode()));
                return Unit.INSTANCE;
        }
    }
}
