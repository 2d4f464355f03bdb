/*
 * Turns an error code and optional message from the password settings flow into an error snack bar
 * on the view model's UI event bus, then returns Unit.
 */
package com.mibenia.account.vm;

import com.mibenia.common.utils.MessageType;
import com.mibenia.common.utils.UiEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PasswordErrorNotifier implements Function2<Integer, String, Unit> {
    public final int kind;
    public final PasswordSettingVM viewModel;

    public PasswordErrorNotifier(PasswordSettingVM passwordSettingVM, int i) {
        this.kind = i;
        this.viewModel = passwordSettingVM;
    }

    @Override
    public final Unit invoke(Integer code, String obj) {
        // Both kinds do the same work. The code is unboxed but its value is not used, so a null
        // code throws before anything is dispatched, and a null message is sent as an empty
        // string.
        switch (this.kind) {
            case 0:
                ((Integer) code).intValue();
                String str = (String) obj;
                this.viewModel.uiEventBus.dispatch(
                        new UiEvent.ShowSnack(
                                str != null ? str : "",
                                MessageType.Error));
                return Unit.INSTANCE;
            default:
                ((Integer) code).intValue();
                String str2 = (String) obj;
                this.viewModel.uiEventBus.dispatch(
                        new UiEvent.ShowSnack(
                                str2 != null ? str2 : "",
                                MessageType.Error));
                return Unit.INSTANCE;
        }
    }
}
