/*
 * Click handler for the try-play dialog's two buttons: both close the dialog through configModel
 * and then push a route onto the selected tab's stack, login for actionIndex 0 and a web view of
 * the game URL for every other value.
 */
package com.mibenia.game;

import androidx.compose.runtime.MutableIntState;
import androidx.navigation3.runtime.NavBackStack;

import com.mibenia.common.model.ConfigViewModel;
import com.mibenia.common.routes.LoginRegisterNavKey;
import com.mibenia.common.routes.WebViewScreenNavKey;

import java.util.List;

import kotlin.Unit;

public final class TryPlayDialogAction implements kotlin.jvm.functions.Function0<Unit> {
    public final List tabList;
    public final MutableIntState navState;
    public final ConfigViewModel configModel;
    public final int actionIndex;

    public TryPlayDialogAction(ConfigViewModel configModel,
                        List list, MutableIntState navState,
                        int actionIndex) {
        this.actionIndex = actionIndex;
        this.configModel = configModel;
        this.tabList = list;
        this.navState = navState;
    }


    @Override
    public final Unit invoke() {

        switch (actionIndex) {
            case 0: {
                // The flag is cleared before the tab lookup, so the dialog closes even if the
                // lookup then throws.
                configModel.setShowTryPlayDialog(false);
                int currentIndex = navState.getIntValue();
                // navState.getIntValue() must be a valid position in tabList, or get() throws
                // IndexOutOfBoundsException.
                TabBean tab = (TabBean) tabList.get(currentIndex);
                NavBackStack stack = tab.getStack();
                LoginRegisterNavKey navKey = LoginRegisterNavKey.INSTANCE;
                stack.add(navKey);
                return Unit.INSTANCE;
            }
            default:
                configModel.setShowTryPlayDialog(false);
                int currentIndex = navState.getIntValue();
                TabBean tab = (TabBean) tabList.get(currentIndex);
                NavBackStack stack = tab.getStack();

                // The URL is read when the button is pressed, so it reflects configModel's value
                // at that moment.
                String gameUrl = configModel.getGameUrl();


                stack.add(new WebViewScreenNavKey(gameUrl, "", false));

                return Unit.INSTANCE;
        }
    }
}
