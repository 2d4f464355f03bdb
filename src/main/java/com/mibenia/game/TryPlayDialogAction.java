package com.mibenia.game;

import androidx.compose.runtime.s3_2;
import androidx.navigation3.runtime.n_2;

import com.mibenia.common.model.ConfigViewModel;
import com.mibenia.common.routes.LoginRegisterNavKey;
import com.mibenia.common.routes.WebViewScreenNavKey;

import java.util.List;

import kotlin.Unit;

/**
 * Handles the try-play dialog buttons. actionIndex 0 opens login, and any other value opens the
 * configured game URL.
 */
public final class TryPlayDialogAction implements r9.a_2 {
    public final List tabList;
    public final s3_2 navState;
    public final ConfigViewModel configModel;
    public final int actionIndex;

    public TryPlayDialogAction(ConfigViewModel configModel,
                        List list, s3_2 navState,
                        int actionIndex) {
        this.actionIndex = actionIndex;
        this.configModel = configModel;
        this.tabList = list;
        this.navState = navState;
    }


    @Override
    public final Object invoke() {

        switch (actionIndex) {
            case 0: {
                // The dialog flag is cleared before navigating in both branches, so it is gone by
                // the time the new screen is pushed.
                configModel.setShowTryPlayDialog(false);
                int currentIndex = navState.f();
                // navState.f() must be a valid position in tabList, or get() throws
                // IndexOutOfBoundsException.
                TabBean tab = (TabBean) tabList.get(currentIndex);
                n_2 stack = tab.stack;
                LoginRegisterNavKey navKey = LoginRegisterNavKey.INSTANCE;
                stack.e(navKey);
                return Unit.INSTANCE;
            }
            default:
                configModel.setShowTryPlayDialog(false);
                int currentIndex = navState.f();
                TabBean tab = (TabBean) tabList.get(currentIndex);
                n_2 stack = tab.stack;

                // The URL is read at click time, not when the action is built, so it reflects the
                // model's current value.
                String gameUrl = configModel.getGameUrl();


                stack.e(new WebViewScreenNavKey(gameUrl, null, false, 6, null));

                return Unit.INSTANCE;
        }
    }
}
