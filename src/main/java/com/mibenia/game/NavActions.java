/*
 * Click handler bound to one TabBean: depending on actionIndex it reads the top of that tab's back
 * stack or pushes a new route onto it.
 */
package com.mibenia.game;

import androidx.navigation3.runtime.NavBackStack;
import androidx.navigation3.runtime.NavKey;

import com.mibenia.common.routes.LoginRegisterNavKey;
import com.mibenia.common.routes.SearchGamesNavKey;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * actionIndex 0 reads from the tab's stack and returns that NavKey instead of Unit. Index 1 pushes
 * search, and every other value pushes login.
 */
public final class NavActions implements kotlin.jvm.functions.Function0<Object> {    public final int actionIndex;
    public final TabBean navigator;

    public NavActions(TabBean tab, int actionIndex) {
        this.actionIndex = actionIndex;
        this.navigator = tab;
    }


    @Override
    public final Object invoke() {
        switch (actionIndex) {
            case 0: {
                NavBackStack stack = this.navigator.getStack();
                // CollectionsKt.last throws NoSuchElementException on an empty stack, so the tab
                // must hold at least one key; the key is read, not removed.
                NavKey lastKey = (NavKey) CollectionsKt.last(stack);
                return lastKey;
            }
            case 1: {
                NavBackStack stack2 = this.navigator.getStack();
                // The stack belongs to this tab only, so the push changes no other tab's history.
                stack2.add(SearchGamesNavKey.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                NavBackStack navigator = this.navigator.getStack();
                LoginRegisterNavKey item = LoginRegisterNavKey.INSTANCE;
                navigator.add(item);
                return Unit.INSTANCE;
            }
        }
    }
}
