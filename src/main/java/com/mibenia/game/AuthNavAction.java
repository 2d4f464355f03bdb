package com.mibenia.game;

import androidx.compose.runtime.s3_2;
import androidx.navigation3.runtime.n_2;

import com.mibenia.common.routes.LoginRegisterNavKey;
import com.mibenia.common.utils.UiEvent;
import com.mibenia.common.utils.UiEventBus;

import config.FeatureFlags;

import kotlin.Unit;

/**
 * Runs a bottom-bar action chosen by actionType. Values other than 1, 3 and 4 go straight to
 * navState.k.
 */
public final class AuthNavAction implements r9.a_2 {
    public final n_2 backStack;
    public final int actionType;
    public final UiEventBus uiEventBus;
    public final s3_2 navState;

    public AuthNavAction(int actionType, n_2 backStack,
                  UiEventBus uiEventBus, s3_2 navState) {
        this.actionType = actionType;
        this.backStack = backStack;
        this.uiEventBus = uiEventBus;
        this.navState = navState;
    }

    @Override
    public final Object invoke() {
        int tabCount = actionType;
        s3_2 state = navState;

        // Tabs 3 and 4 need a signed-in user; otherwise reset to the first tab and open login.
        if (tabCount == 4 || tabCount == 3) {
             if (!FeatureFlags.isLoggedIn()) {

                state.k(0);

                 LoginRegisterNavKey navKey = LoginRegisterNavKey.INSTANCE;

                 backStack.e(navKey);
                 return Unit.INSTANCE;
             }
        }

        // Action 1 never changes navState. It dispatches a scroll-position event with a null first
        // argument and zeros instead.
        if (tabCount == 1) {
            UiEvent event = new UiEvent.GameTypeScrollPosition(null, 0, 0);

            uiEventBus.dispatch(event);
        } else {
            state.k(tabCount);
        }

        return Unit.INSTANCE;
    }
}
