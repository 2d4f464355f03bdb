/*
 * Compose content lambda that draws one full records screen for a navigator and FundsDetailsVM
 * fixed at construction. Variant 0 draws BettingRecordsPage, 1 RecordsScreen, 2 DepositRecords and
 * 3 FundsDetailsScreen, and any other value draws WithdrawRecordsScreen. Each screen receives the
 * same two captured objects, a changed mask of 1 passed through updateChangedFlags, and a trailing
 * 0.
 */
package com.mibenia.login_register.records;

import androidx.compose.animation.core.w2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mibenia.login_register.funds_details.FundsDetailsVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecordsTabContent implements Function2 {
    public final int variant;
    public final w2_2 navigate;
    public final FundsDetailsVM vm;

    /**
     * The third argument is not stored; the fourth picks the screen, so 4 or above all yield the
     * withdraw records screen.
     */
    public RecordsTabContent(w2_2 navigate, FundsDetailsVM fundsDetailsVM, int i, int i2) {
        this.variant = i2;
        this.navigate = navigate;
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
                    BettingRecordsPageKt.BettingRecordsPage(this.navigate, this.vm, composer, changed, 0);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    RecordsScreenKtKt.RecordsScreen(this.navigate, this.vm, composer, changed, 0);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    DepositRecordsKt.DepositRecords(this.navigate, this.vm, composer, changed, 0);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    FundsDetailsScreenKt.FundsDetailsScreen(this.navigate, this.vm, composer, changed, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    WithdrawRecordsKtKt.WithdrawRecordsScreen(this.navigate, this.vm, composer, changed, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
