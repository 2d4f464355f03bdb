/*
 * No-argument callback that makes one FundsDetailsVM call per invocation, chosen by variant. Most
 * cases set a dialog flag true or false, while 5, 9 and 20 refresh betting history, transfers and
 * deposit records. Variants 0 to 8 use the date-range, exceed-15-days and betting-list flags.
 * Variants 9 to 19 use the select-all-out, select-all-in, conversion-details and date-range flags.
 * Variants 20 onward use the choose-status, method, deposit-details and date-range flags.
 */
package com.mibenia.login_register.records;

import com.mibenia.login_register.funds_details.FundsDetailsVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordsDialogToggleAction implements Function0 {
    public final int variant;
    public final FundsDetailsVM vm;

    public RecordsDialogToggleAction(FundsDetailsVM fundsDetailsVM, int i) {
        this.variant = i;
        this.vm = fundsDetailsVM;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.vm.setShowDataRangeDialog(false);
                return Unit.INSTANCE;
            case 1:
                // Variants 1 and 7 both clear the exceed-15-days flag; no variant here sets it to
                // true.
                this.vm.setShowExceed15DaysDialog(false);
                return Unit.INSTANCE;
            case 2:
                this.vm.setShowBettingHistoryListBottomDialog(false);
                return Unit.INSTANCE;
            case 3:
                this.vm.setShowDataRangeDialog(true);
                return Unit.INSTANCE;
            case 4:
                this.vm.setShowDataRangeDialog(true);
                return Unit.INSTANCE;
            case 5:
                // Variants 5, 9 and 20 are the only ones that start a reload rather than set a
                // flag.
                this.vm.updateBettingHistory();
                return Unit.INSTANCE;
            case 6:
                this.vm.setShowBettingHistoryListBottomDialog(true);
                return Unit.INSTANCE;
            case 7:
                this.vm.setShowExceed15DaysDialog(false);
                return Unit.INSTANCE;
            case 8:
                this.vm.setShowBettingHistoryListBottomDialog(false);
                return Unit.INSTANCE;
            case 9:
                this.vm.updateQueryTransfers();
                return Unit.INSTANCE;
            case 10:
                // Variants 10 and 11 open the select-all-out and select-all-in dialogs; 13 and 14,
                // and again 18 and 19, close them.
                this.vm.setShowSelectAllOutDialog(true);
                return Unit.INSTANCE;
            case 11:
                this.vm.setShowSelectAllInDialog(true);
                return Unit.INSTANCE;
            case 12:
                this.vm.setShowDataRangeDialog(false);
                return Unit.INSTANCE;
            case 13:
                this.vm.setShowSelectAllOutDialog(false);
                return Unit.INSTANCE;
            case 14:
                this.vm.setShowSelectAllInDialog(false);
                return Unit.INSTANCE;
            case 15:
                this.vm.setShowConversionItemDetailsDialog(false);
                return Unit.INSTANCE;
            case 16:
                // The date-range dialog is opened by 3, 4, 16, 17, 27 and 28 and closed by 0, 12
                // and 23.
                this.vm.setShowDataRangeDialog(true);
                return Unit.INSTANCE;
            case 17:
                this.vm.setShowDataRangeDialog(true);
                return Unit.INSTANCE;
            case 18:
                this.vm.setShowSelectAllOutDialog(false);
                return Unit.INSTANCE;
            case 19:
                this.vm.setShowSelectAllInDialog(false);
                return Unit.INSTANCE;
            case 20:
                this.vm.updateDepositRecords();
                return Unit.INSTANCE;
            case 21:
                this.vm.setShowChooseStatusDialog(true);
                return Unit.INSTANCE;
            case 22:
                this.vm.setShowMethodDialog(true);
                return Unit.INSTANCE;
            case 23:
                this.vm.setShowDataRangeDialog(false);
                return Unit.INSTANCE;
            case 24:
                this.vm.setShowChooseStatusDialog(false);
                return Unit.INSTANCE;
            case 25:
                this.vm.setShowMethodDialog(false);
                return Unit.INSTANCE;
            case 26:
                this.vm.setShowDepositItemDetailsDialog(false);
                return Unit.INSTANCE;
            case 27:
                this.vm.setShowDataRangeDialog(true);
                return Unit.INSTANCE;
            case 28:
                this.vm.setShowDataRangeDialog(true);
                return Unit.INSTANCE;
            // Variants above 28 or below 0 clear the choose-status flag, the same as 24.
            default:
                this.vm.setShowChooseStatusDialog(false);
                return Unit.INSTANCE;
        }
    }
}
