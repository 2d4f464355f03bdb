/*
 * Gathers the no-argument actions that screens need on ConfigViewModel, chosen by kind: refreshing
 * the balance, sending navigation events on the UI event bus, or hiding one of three dialogs.
 */
package com.mibenia.common.model;

import com.mibenia.common.utils.UiEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * No-argument actions on ConfigViewModel, selected by kind.
 */
public final class ConfigViewModelActions implements Function0<Unit> {
    public final int kind;
    public final ConfigViewModel viewModel;

    public ConfigViewModelActions(ConfigViewModel configViewModel, int i) {
        this.kind = i;
        this.viewModel = configViewModel;
    }

    @Override
    public final Unit invoke() {
        // Several kinds repeat each other: 0 and 2 both refresh the money, 4 and 7 both hide the
        // login success dialog, and 5 and the default both hide the verify tips dialog.
        switch (this.kind) {
            case 0:
                // Refreshes the balance after the transfer out.
                this.viewModel.getMoney();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.getUiEventBus().dispatch(UiEvent.GoBackToGameList.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.getMoney();
                return Unit.INSTANCE;
            case 3:
                // Asks for the wallet screen with fixed arguments rather than any captured state.
                this.viewModel.getUiEventBus().dispatch(new UiEvent.GoToWallet(0, false, null, null));
                return Unit.INSTANCE;
            case 4:
                this.viewModel.setShowLoginSuccessDialog(false);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.setShowVerifyTipsDialog(false);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.setShowTryPlayDialog(false);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.setShowLoginSuccessDialog(false);
                return Unit.INSTANCE;
            default:
                this.viewModel.setShowVerifyTipsDialog(false);
                return Unit.INSTANCE;
        }
    }
}
