package com.mibenia.account.vm;

import r9.p_2;

/**
 * Routes a two-argument callback to one of two static handlers on the view model, chosen by kind.
 */
public final class ChangePhoneNumberVmDispatcher implements p_2 {
    public final int kind;
    public final ChangePhoneNumberVM viewModel;

    public ChangePhoneNumberVmDispatcher(ChangePhoneNumberVM changePhoneNumberVM, int i) {
        this.kind = i;
        this.viewModel = changePhoneNumberVM;
    }

    /**
     * Kind 0 goes to handleResult and every other kind to handleResponse. The code must be a
     * non-null Integer, or unboxing throws.
     */
    @Override
    public final Object invoke(Object code, Object obj) {
        switch (this.kind) {
            case 0:
                return ChangePhoneNumberVM.handleResult(
                        this.viewModel, ((Integer) code).intValue(), (String) obj);
            default:
                return ChangePhoneNumberVM.handleResponse(
                        this.viewModel, ((Integer) code).intValue(), (String) obj);
        }
    }
}
