/*
 * A no-argument action that, on each invoke, builds a fresh GameUrlRequest from the view model,
 * config key, default and WebViewHolder, launches it in the captured scope, and returns Unit
 * without waiting.
 */
package com.mibenia.common.views;

import com.mibenia.common.model.ConfigViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchConfigAction implements Function0<Unit> {
    public final CoroutineScope scope;
    public final ConfigViewModel viewModel;
    public final String configKey;
    public final String configDefault;
    public final WebViewHolder settings;

    public LaunchConfigAction(CoroutineScope scope, ConfigViewModel configViewModel, String configKey, String configDefault, WebViewHolder settings) {
        this.scope = scope;
        this.viewModel = configViewModel;
        this.configKey = configKey;
        this.configDefault = configDefault;
        this.settings = settings;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        CoroutineScope scope = this.scope;
        ConfigViewModel configViewModel = this.viewModel;
        // A new request object per call means two quick invocations start two independent
        // coroutines sharing the same view model and holder.
        GameUrlRequest gameUrlRequest = new GameUrlRequest(configViewModel, this.configKey, this.configDefault, this.settings);
        // EmptyCoroutineContext adds nothing, so the coroutine runs in the scope's own context.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, gameUrlRequest);
        return Unit.INSTANCE;
    }
}
