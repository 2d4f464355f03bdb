/*
 * No-argument callback that makes one FundsDetailsVM call chosen by variant: either a dialog flag
 * toggle or a records refresh. Most of the twenty-one numbered cases and the default close a
 * dialog. Variants 6, 7, 9, 12, 13, 18 and 19 open one, and 8 and 11 reload transaction history
 * and withdraw records.
 */
package com.mibenia.login_register.records;

import com.mibenia.login_register.funds_details.FundsDetailsVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordsDialogDismissAction implements Function0 {
    public final int variant;
    public final FundsDetailsVM vm;

    public RecordsDialogDismissAction(FundsDetailsVM fundsDetailsVM, int i) {
        this.variant = i;
        this.vm = fundsDetailsVM;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.vm.setShowMethodDialog(false);
                return Unit.INSTANCE;
            case 1:
                this.vm.setShowConversionItemDetailsDialog(false);
                return Unit.INSTANCE;
            case 2:
                this.vm.setShowDepositItemDetailsDialog(false);
                return Unit.INSTANCE;
            case 3:
                this.vm.setShowWithdrawItemDetailsDialog(false);
                return Unit.INSTANCE;
            case 4:
                // Cases 4 to 9 first read the static transactionTypeLabels. This makes the JVM
                // initialize FundsDetailsScreenKt, if that has not already happened, before the
                // view model call.
                Object obj = FundsDetailsScreenKt.transactionTypeLabels;
                this.vm.setShowDataRangeDialog(false);
                return Unit.INSTANCE;
            case 5:
                Object obj2 = FundsDetailsScreenKt.transactionTypeLabels;
                this.vm.setShowTransactionHistoryListBottomDialog(false);
                return Unit.INSTANCE;
            case 6:
                Object obj3 = FundsDetailsScreenKt.transactionTypeLabels;
                // Variants 6 and 7 make the same call, as do 18 and 19; each opens the date-range
                // dialog.
                this.vm.setShowDataRangeDialog(true);
                return Unit.INSTANCE;
            case 7:
                Object obj4 = FundsDetailsScreenKt.transactionTypeLabels;
                this.vm.setShowDataRangeDialog(true);
                return Unit.INSTANCE;
            case 8:
                Object obj5 = FundsDetailsScreenKt.transactionTypeLabels;
                // One of two variants that refresh data instead of setting a flag; 11 does the
                // same for withdraw records.
                this.vm.updateTransactionHistory();
                return Unit.INSTANCE;
            case 9:
                Object obj6 = FundsDetailsScreenKt.transactionTypeLabels;
                this.vm.setShowTransactionHistoryListBottomDialog(true);
                return Unit.INSTANCE;
            case 10:
                this.vm.setShowTransactionHistoryListBottomDialog(false);
                return Unit.INSTANCE;
            case 11:
                this.vm.updateWithdrawRecords();
                return Unit.INSTANCE;
            case 12:
                this.vm.setShowChooseStatusDialog(true);
                return Unit.INSTANCE;
            case 13:
                this.vm.setShowMethodDialog(true);
                return Unit.INSTANCE;
            case 14:
                this.vm.setShowDataRangeDialog(false);
                return Unit.INSTANCE;
            case 15:
                this.vm.setShowChooseStatusDialog(false);
                return Unit.INSTANCE;
            case 16:
                this.vm.setShowMethodDialog(false);
                return Unit.INSTANCE;
            case 17:
                this.vm.setShowWithdrawItemDetailsDialog(false);
                return Unit.INSTANCE;
            case 18:
                this.vm.setShowDataRangeDialog(true);
                return Unit.INSTANCE;
            case 19:
                this.vm.setShowDataRangeDialog(true);
                return Unit.INSTANCE;
            case 20:
                this.vm.setShowChooseStatusDialog(false);
                return Unit.INSTANCE;
            // Any variant above 20 or below 0 closes the method dialog, the same as 0 and 16.
            default:
                this.vm.setShowMethodDialog(false);
                return Unit.INSTANCE;
        }
    }
}
