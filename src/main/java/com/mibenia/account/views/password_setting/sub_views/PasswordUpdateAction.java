/*
 * Starts a password update on the view model and gives it a fresh completion callback built over
 * the captured state.
 */
package com.mibenia.account.views.password_setting.sub_views;

import androidx.compose.animation.core.w2_2;

import com.mibenia.account.views.AccountActionLambda;
import com.mibenia.account.vm.PasswordSettingVM;

import functions.ComposeActionLambda;

import kotlin.Unit;

public final class PasswordUpdateAction implements ComposeActionLambda {
    public final PasswordSettingVM vm;
    public final w2_2 state;
    // 0 updates the login password, anything else the withdraw password.
    public final int id;

    public PasswordUpdateAction(PasswordSettingVM vm, w2_2 state, int id) {
        super();
        this.id = id;
        this.vm = vm;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Each invoke creates a new AccountActionLambda, with code 22 for the login update or 24
        // for the withdraw update. The view model decides when to call it.
        switch (this.id) {
            case 0: {
                var callback = new AccountActionLambda(this.state, 22);
                this.vm.updatePassword(callback);
                return Unit.INSTANCE;
            }
            default: {
                var callback = new AccountActionLambda(this.state, 24);
                this.vm.updateWithdrawPassword(callback);
                return Unit.INSTANCE;
            }
        }
    }
}
