package com.mibenia.common.views;

import com.mibenia.common.model.ConfigViewModel;

import lambdas.ComposeActionLambda;

/**
 * Every invoke builds a new GameUrlRequest from the captured view model, key, default and
 * settings, so repeated calls create separate requests.
 */
public final class LaunchConfigAction implements ComposeActionLambda {
    public final kotlinx.coroutines.q0_2 scope;
    public final ConfigViewModel viewModel;
    public final String configKey;
    public final String configDefault;
    public final WebViewHolder settings;

    public LaunchConfigAction(kotlinx.coroutines.q0_2 scope, ConfigViewModel configViewModel, String configKey, String configDefault, WebViewHolder settings) {
        this.scope = scope;
        this.viewModel = configViewModel;
        this.configKey = configKey;
        this.configDefault = configDefault;
        this.settings = settings;
    }

    @Override // lambdas.ComposeActionLambda
    public final Object invoke() {
        kotlinx.coroutines.q0_2 scope = this.scope;
        ConfigViewModel configViewModel = this.viewModel;
        GameUrlRequest gameUrlRequest = new GameUrlRequest(configViewModel, this.configKey, this.configDefault, this.settings, null);
        kotlinx.coroutines.k_2.c(scope, null, null, gameUrlRequest, 3);
        return kotlin.s1.a;
    }
}
