package com.mibenia.account.vm;

import com.mibenia.common.utils.UiEvent;

import kotlin.Unit;

import r9.a_2;

import resources.StringResources;

/**
 * Posts a success message on the view model's event bus, then runs the callback.
 */
public final class PasswordUpdateNotifier implements a_2 {
    public final int kind;
    public final PasswordSettingVM viewModel;
    public final a_2 callback;

    public PasswordUpdateNotifier(PasswordSettingVM passwordSettingVM, a_2 callback, int i) {
        this.kind = i;
        this.viewModel = passwordSettingVM;
        this.callback = callback;
    }

    /**
     * Kind 0 shows the password-updated text and any other kind the withdraw-password text. The
     * callback runs only after dispatch returns, so an exception there skips it.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.uiEventBus.dispatch(new UiEvent.EditUserInfoSuccess(
                        StringResources.getString(
                                com.mibenia.game.R.string.password_update_successfully)));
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
