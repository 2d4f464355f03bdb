/*
 * Handles a click that either opens a web page or reports an unfinished feature, chosen by the
 * $isWebPage flag fixed at construction. The web path turns $urlKey into a URL and navigates to
 * it. The other path shows an info snack through the view model.
 */
package com.mibenia.home.home_sub_view;

import androidx.compose.animation.core.w2_2;

import app.navigation.NavigationEvent;
import resources.StringResources;
import com.mibenia.common.base.BaseViewModel;
import com.mibenia.common.model.WebViewUrlBeanKt;
import com.mibenia.common.utils.MessageType;
import com.mibenia.game.R;
import com.mibenia.home.vm.HomeVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeSubViewOpenUrlAction implements Function0<Unit> {
    public final boolean $isWebPage;
    public final HomeVM $viewModel;
    public final w2_2 navigator;
    public final String $urlKey;

    public HomeSubViewOpenUrlAction(boolean z, w2_2 navigator, String str, HomeVM homeVM) {
        this.$isWebPage = z;
        this.navigator = navigator;
        this.$urlKey = str;
        this.$viewModel = homeVM;
    }

    @Override
    public final Unit invoke() {
        if (this.$isWebPage) {
            w2_2 onNavigate = this.navigator;
            String urlKey = this.$urlKey;
            // A key missing from the map gives null, which is replaced by an empty string, so
            // GoToWebView is still sent.
            String url = (String) WebViewUrlBeanKt.getWebViewUrlMap().get(urlKey);
            if (url == null) {
                url = "";
            }
            onNavigate.invoke(new NavigationEvent.GoToWebView(url, urlKey, false));
        } else {
            BaseViewModel baseViewModel = this.$viewModel;
            // With a null view model this branch shows nothing, and invoke just returns Unit.
            if (baseViewModel != null) {
                baseViewModel.showSnack(StringResources.INSTANCE.getString(R.string.feature_under_development), MessageType.Info);
            }
        }
        return Unit.INSTANCE;
    }
}
