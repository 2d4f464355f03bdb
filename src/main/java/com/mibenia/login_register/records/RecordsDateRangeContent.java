/*
 * Compose content lambda that draws BetHistoryScreen for one day, passing the captured navigator,
 * statDate, firmType and FundsDetailsVM through unchanged.
 */
package com.mibenia.login_register.records;

import androidx.compose.animation.core.w2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mibenia.login_register.funds_details.FundsDetailsVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecordsDateRangeContent implements Function2 {
    public final w2_2 navigate;
    public final long statDate;
    public final String firmType;
    public final FundsDetailsVM vm;

    /**
     * The final int is not kept. statDate and firmType are stored as given, so a day of 0 or a
     * null firm type reaches the screen unchanged.
     */
    public RecordsDateRangeContent(w2_2 navigate, long j, String str, FundsDetailsVM fundsDetailsVM, int i) {
        this.navigate = navigate;
        this.statDate = j;
        this.firmType = str;
        this.vm = fundsDetailsVM;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        BetHistoryScreenKt.BetHistoryScreen(this.navigate, this.statDate, this.firmType, this.vm, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
