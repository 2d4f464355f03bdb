package com.mibenia.account.vm;

import kotlin.jvm.functions.Function2;

/**
 * Routes a two-argument callback to one of two error handlers on the view model, chosen by kind.
 */
public final class ChangePhoneNumberVmDispatcher implements Function2 {
    public final int kind;
    public final ChangePhoneNumberVM viewModel;

    public ChangePhoneNumberVmDispatcher(ChangePhoneNumberVM changePhoneNumberVM, int i) {
        this.kind = i;
        this.viewModel = changePhoneNumberVM;
    }

    /**
     * Kind 0 goes to onVerifyError and every other kind to onNewPhoneError. The code must be a
     * non-null Integer, or unboxing throws.
     */
    @Override
    public final Object invoke(Object code, Object obj) {
        switch (this.kind) {
            case 0:
                return this.viewModel.getOnVerifyError().invoke(
                        ((Integer) code).intValue(), (String) obj);
            default:
                return this.viewModel.getOnNewPhoneError().invoke(
                        ((Integer) code).intValue(), (String) obj);
        }
    }
}
