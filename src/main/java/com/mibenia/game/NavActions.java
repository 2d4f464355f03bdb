package com.mibenia.game;

import androidx.navigation3.runtime.n_2;
import androidx.navigation3.runtime.s_2;

import com.mibenia.common.routes.LoginRegisterNavKey;
import com.mibenia.common.routes.SearchGamesNavKey;

import kotlin.Unit;
import kotlin.collections.y0_2;

/**
 * actionIndex 0 reads from the tab's stack and returns that s_2 instead of Unit. Index 1 pushes
 * search, and every other value pushes login.
 */
public final class NavActions implements r9.a_2 {    public final int actionIndex;
    public final TabBean navigator;

    public NavActions(TabBean tab, int actionIndex) {
        this.actionIndex = actionIndex;
        this.navigator = tab;
    }


    @Override
    public final Object invoke() {
        switch (actionIndex) {
            case 0: {
                n_2 stack = this.navigator.stack;
                // The stack is only read here and is left unchanged, unlike the other branches.
                s_2 lastKey = (s_2) y0_2.G(stack);
                return lastKey;
            }
            case 1: {
                n_2 stack2 = this.navigator.stack;
                stack2.e(SearchGamesNavKey.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                n_2 navigator = this.navigator.stack;
                LoginRegisterNavKey item = LoginRegisterNavKey.INSTANCE;
                navigator.e(item);
                return Unit.INSTANCE;
            }
        }
    }
}
