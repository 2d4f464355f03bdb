/*
 * Click handler for a bottom-bar item that either guards a tab behind sign-in, sends a scroll
 * event, or switches the selected tab index held in navState.
 */
package com.mibenia.game;

import androidx.compose.runtime.MutableIntState;
import androidx.navigation3.runtime.NavBackStack;

import com.mibenia.common.routes.LoginRegisterNavKey;
import com.mibenia.common.utils.UiEvent;
import com.mibenia.common.utils.UiEventBus;

import session.FeatureFlags;

import kotlin.Unit;

/**
 * Runs a bottom-bar action chosen by actionType. Values other than 1, 3 and 4 go straight to
 * navState.setIntValue.
 */
public final class AuthNavAction implements kotlin.jvm.functions.Function0<Unit> {
    public final NavBackStack backStack;
    public final int actionType;
    public final UiEventBus uiEventBus;
    public final MutableIntState navState;

    public AuthNavAction(int actionType, NavBackStack backStack,
                  UiEventBus uiEventBus, MutableIntState navState) {
        this.actionType = actionType;
        this.backStack = backStack;
        this.uiEventBus = uiEventBus;
        this.navState = navState;
    }

    @Override
    public final Unit invoke() {
        // Worked cases: 4 while signed out sets navState to 0 and pushes the login key; 4 while
        // signed in falls through and sets navState to 4.
        int tabCount = actionType;
        MutableIntState state = navState;

        // Tabs 3 and 4 need a signed-in user; otherwise reset to the first tab and open login.
        if (tabCount == 4 || tabCount == 3) {
             if (!FeatureFlags.isLoggedIn()) {

                state.setIntValue(0);

                 LoginRegisterNavKey navKey = LoginRegisterNavKey.INSTANCE;

                 backStack.add(navKey);
                 return Unit.INSTANCE;
             }
        }

        // Item 1 leaves navState unchanged and only dispatches a scroll event; the timestamp gives
        // each tap's event a different value.
        if (tabCount == 1) {
            UiEvent event = new UiEvent.GameTypeScrollPosition(null, 0, 0, System.currentTimeMillis());

            uiEventBus.dispatch(event);
        } else {
            state.setIntValue(tabCount);
        }

        return Unit.INSTANCE;
    }
}
