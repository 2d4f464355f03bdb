/*
 * Reports a finished password update by posting an EditUserInfoSuccess event with a localized
 * message on the view model's bus, then running the callback it was built with.
 */
package com.mibenia.account.vm;

import com.mibenia.common.utils.UiEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import resources.StringResources;

public final class PasswordUpdateNotifier implements Function0<Unit> {
    public final int kind;
    public final PasswordSettingVM viewModel;
    public final Function0 callback;

    public PasswordUpdateNotifier(PasswordSettingVM passwordSettingVM, Function0 callback, int i) {
        this.kind = i;
        this.viewModel = passwordSettingVM;
        this.callback = callback;
    }

    @Override
    public final Unit invoke() {
        // Kind 0 uses the password-updated text and any other kind uses the withdraw-password
        // text; apart from that the branches match.
        switch (this.kind) {
            case 0:
                this.viewModel.uiEventBus.dispatch(new UiEvent.EditUserInfoSuccess(
                        StringResources.getString(
                                com.mibenia.game.R.string.password_update_successfully)));
                // Runs only after the event is dispatched, so the success message is queued before
                // whatever the callback does next.
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.viewModel.uiEventBus.dispatch(new UiEvent.EditUserInfoSuccess(
                        StringResources.getString(
                                com.mibenia.game.R.string.update_withdraw_password)));
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
