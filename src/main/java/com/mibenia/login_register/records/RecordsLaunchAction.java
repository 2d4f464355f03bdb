package com.mibenia.login_register.records;

import com.mibenia.login_register.funds_details.FundsDetailsVM;

import kotlin.Unit;

/**
 * Click callback that hands a new CopyOrderIdAction to the captured coroutine scope. The order id,
 * clipboard and view model are the ones fixed at construction, and a fresh action object is built
 * on every click.
 */
public final class RecordsLaunchAction implements r9.a_2 {
    public final kotlinx.coroutines.q0_2 scope;
    public final String orderId;
    public final androidx.compose.ui.platform.h2 clipboard;
    public final FundsDetailsVM vm;

    public RecordsLaunchAction(kotlinx.coroutines.q0_2 scope, String str, androidx.compose.ui.platform.h2 clipboard, FundsDetailsVM fundsDetailsVM) {
        this.scope = scope;
        this.orderId = str;
        this.clipboard = clipboard;
        this.vm = fundsDetailsVM;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.k_2.c(this.scope, null, null, new CopyOrderIdAction(this.orderId, this.clipboard, this.vm, null), 3);
        return Unit.INSTANCE;
    }
}
