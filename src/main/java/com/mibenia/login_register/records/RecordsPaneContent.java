/*
 * Compose content lambda that draws a details pane for one FundsDetailsVM: variant 0 shows
 * TransferRecordDetails and any other variant shows DepositRecordDetails. The composer is the
 * first argument, and the second must be a boxed Integer.
 */
package com.mibenia.login_register.records;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mibenia.login_register.funds_details.FundsDetailsVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecordsPaneContent implements Function2 {
    public final int variant;
    public final FundsDetailsVM vm;

    /**
     * The middle int is not kept; only the last one chooses the pane.
     */
    public RecordsPaneContent(FundsDetailsVM fundsDetailsVM, int i, int i2) {
        this.variant = i2;
        this.vm = fundsDetailsVM;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    TransferRecordDetailsKt.TransferRecordDetails(this.vm, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    DepositDetailsKtKt.DepositRecordDetails(this.vm, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
