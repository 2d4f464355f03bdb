package com.mibenia.game;

import androidx.compose.runtime.s3_2;
import androidx.navigation3.runtime.n_2;

import com.mibenia.common.routes.LoginRegisterNavKey;

import java.util.List;

import kotlin.Unit;

/**
 * Every actionIndex value ends with the login key pushed on the stack of the tab at navState.f().
 */
public final class NavigateToLoginAction implements r9.a_2 {
    public final List tabList;
    public final s3_2 navState;
    public final int actionIndex;

    public NavigateToLoginAction(List list, s3_2 navState, int actionIndex) {
        this.actionIndex = actionIndex;
        this.tabList = list;
        this.navState = navState;
    }

    @Override
    public final Object invoke() {
        switch (actionIndex) {
            case 0: {
                // The current index must be within tabList, or get() throws
                // IndexOutOfBoundsException before anything is pushed.
                int currentIndex = navState.f();
                Object tab = tabList.get(currentIndex);
                n_2 stack = ((TabBean) tab).stack;
                LoginRegisterNavKey item = LoginRegisterNavKey.INSTANCE;
                stack.e(item);
                return Unit.INSTANCE;
            }
            default: {
                int currentIndex2 = navState.f();
                Object tab2 = tabList.get(currentIndex2);
                n_2 stack2 = ((TabBean) tab2).stack;
                LoginRegisterNavKey item2 = LoginRegisterNavKey.INSTANCE;
                stack2.e(item2);
                return Unit.INSTANCE;
            }
        }
    }
}
