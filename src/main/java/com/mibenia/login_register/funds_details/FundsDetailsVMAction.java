/*
 * Single-argument callback that routes a result into one of four static FundsDetailsVM handlers
 * chosen by variant, always passing the stored view model first.
 */
package com.mibenia.login_register.funds_details;

import com.mibenia.common.model.ThirdGamesResponse;

import java.util.List;

public final class FundsDetailsVMAction implements r9.l_2 {
    public final int variant;
    public final FundsDetailsVM vm;

    public FundsDetailsVMAction(FundsDetailsVM fundsDetailsVM, int i) {
        this.variant = i;
        this.vm = fundsDetailsVM;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return FundsDetailsVM.onThirdGamesResponse(this.vm, (ThirdGamesResponse) obj);
            case 1:
                // A null or non-Double argument fails here on the cast or unboxing, before the
                // handler runs.
                double doubleValue = ((Double) obj).doubleValue();
                return FundsDetailsVM.onAmountResult(this.vm, doubleValue);
            case 2:
                return FundsDetailsVM.onListLoaded(this.vm, (List) obj);
            // Every variant other than 0, 1 or 2 lands here.
            default:
                return FundsDetailsVM.onListRefreshed(this.vm, (List) obj);
        }
    }
}
