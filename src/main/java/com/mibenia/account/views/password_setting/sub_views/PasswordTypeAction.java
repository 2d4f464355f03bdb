/*
 * Reports a fixed choice to a selection callback: invoke passes one constant, picked by id, to
 * onSelect and returns Unit.
 */
package com.mibenia.account.views.password_setting.sub_views;

import com.mibenia.account.views.password_setting.PasswordType;
import com.mibenia.wallet.vm.WalletType;

import functions.ComposeActionLambda;
import functions.ComposeValueLambda;

import kotlin.Unit;

public final class PasswordTypeAction implements ComposeActionLambda {
    /**
     * Receives the chosen value each time invoke runs; it must be non-null because it is called
     * without a check.
     */
    public final ComposeValueLambda onSelect;
    // Selects which value is passed to the callback.
    public final int id;

    public PasswordTypeAction(ComposeValueLambda onSelect, int id) {
        super();
        this.id = id;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        // The values come from two enum types, so the callback must accept both. 0 sends
        // PasswordType.LOGIN_PASSWORD, 1 sends WalletType.Deposit, and 2 or any other id sends
        // WalletType.Withdraw.
        switch (this.id) {
            default: {
                var type = WalletType.Withdraw;
                var callback = this.onSelect;
                callback.invoke(type);
                return Unit.INSTANCE;
            }
            case 1: {
                var type = WalletType.Deposit;
                var callback = this.onSelect;
                callback.invoke(type);
                return Unit.INSTANCE;
            }
            case 0: {
                var type = PasswordType.LOGIN_PASSWORD;
                var callback = this.onSelect;
                callback.invoke(type);
                return Unit.INSTANCE;
            }
        }
    }
}
