/*
 * Turns one tap into one navigation event by sending a fixed NavigationEvent to onNavigate. The
 * event is chosen by the index given at construction, so each instance always sends the same
 * event. Index 0 goes to funds details and index 1 goes to betting history.
 */
package com.mibenia.account.views.accountRoute;

import androidx.compose.animation.core.w2_2;

import app.navigation.NavigationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountRouteNavigationAction implements Function0 {
    public final int index;
    public final w2_2 onNavigate;

    public AccountRouteNavigationAction(w2_2 onNavigate, int i) {
        this.index = i;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.onNavigate.invoke(NavigationEvent.GoToFundsDetails.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onNavigate.invoke(NavigationEvent.GoToBettingHistory.INSTANCE);
                return Unit.INSTANCE;
            // Every index other than 0 or 1, including negatives, lands here and sends
            // GoToMyDetails.
            default:
                this.onNavigate.invoke(NavigationEvent.GoToMyDetails.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
