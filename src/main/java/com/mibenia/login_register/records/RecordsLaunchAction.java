package com.mibenia.login_register.records;

import com.mibenia.login_register.funds_details.FundsDetailsVM;

import androidx.compose.ui.platform.Clipboard;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click callback that launches onCopyOrderId in the captured coroutine scope. The order id,
 * clipboard and view model are the ones fixed at construction, and a fresh job is started on every
 * click.
 */
public final class RecordsLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final String orderId;
    public final Clipboard clipboard;
    public final FundsDetailsVM vm;

    public RecordsLaunchAction(CoroutineScope scope, String str, Clipboard clipboard, FundsDetailsVM fundsDetailsVM) {
        this.scope = scope;
        this.orderId = str;
        this.clipboard = clipboard;
        this.vm = fundsDetailsVM;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> CopyOrderIdActionKt.onCopyOrderId(this.orderId, this.clipboard, this.vm, continuation));
        return Unit.INSTANCE;
    }
}
