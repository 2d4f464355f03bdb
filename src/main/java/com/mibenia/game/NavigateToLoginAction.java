/*
 * Click handler that opens login on whichever tab is selected, reading the index from navState
 * when invoked rather than when the handler is built.
 */
package com.mibenia.game;

import androidx.compose.runtime.MutableIntState;
import androidx.navigation3.runtime.NavBackStack;

import com.mibenia.common.routes.LoginRegisterNavKey;

import java.util.List;

import kotlin.Unit;

/**
 * Every actionIndex value ends with the login key pushed on the stack of the tab at navState.getIntValue().
 */
public final class NavigateToLoginAction implements kotlin.jvm.functions.Function0<Unit> {
    public final List tabList;
    public final MutableIntState navState;
    public final int actionIndex;

    public NavigateToLoginAction(List list, MutableIntState navState, int actionIndex) {
        this.actionIndex = actionIndex;
        this.tabList = list;
        this.navState = navState;
    }

    @Override
    public final Unit invoke() {
        switch (actionIndex) {
            case 0: {
                int currentIndex = navState.getIntValue();
                // The index must be in range for tabList and the element must be a TabBean, or
                // get() or the cast throws. Example: navState 2 pushes login onto the stack of
                // tabList.get(2) and leaves the other tabs alone.
                Object tab = tabList.get(currentIndex);
                NavBackStack stack = ((TabBean) tab).getStack();
                LoginRegisterNavKey item = LoginRegisterNavKey.INSTANCE;
                stack.add(item);
                return Unit.INSTANCE;
            }
            default: {
                int currentIndex2 = navState.getIntValue();
                Object tab2 = tabList.get(currentIndex2);
                NavBackStack stack2 = ((TabBean) tab2).getStack();
                LoginRegisterNavKey item2 = LoginRegisterNavKey.INSTANCE;
                stack2.add(item2);
                return Unit.INSTANCE;
            }
        }
    }
}
