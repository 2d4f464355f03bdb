/*
 * Lifecycle observer that acts on each ON_RESUME. It resets the FundsDetailsVM time window to the
 * last seven days, sets the captured MutableState to true, and then asks the view model to reload
 * one record list chosen by variant. Other lifecycle events are ignored. Variants 0 to 4 reload
 * betting-history-day, betting history, transfers, deposits and transaction history; any other
 * value reloads withdraw records.
 */
package com.mibenia.login_register.records;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.mibenia.login_register.funds_details.FundsDetailsVM;

public final class RecordsResumeObserver implements LifecycleEventObserver {
    public final int variant;
    public final FundsDetailsVM vm;
    public final MutableState state;

    /**
     * Every branch writes only TRUE to state; nothing here sets it back to false.
     */
    public RecordsResumeObserver(FundsDetailsVM fundsDetailsVM, MutableState state, int i) {
        this.variant = i;
        this.vm = fundsDetailsVM;
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        int i = this.variant;
        MutableState state = this.state;
        FundsDetailsVM vm = this.vm;
        switch (i) {
            case 0:
                if (event == Lifecycle.Event.ON_RESUME) {
                    // 604800000 ms is 7 × 24 × 3,600,000, so the start is seven days before now.
                    // For example, at now = 1,000,000,000,000 the start is 999,395,200,000. The
                    // clock is read again for the end, so the window can be a few ms longer than
                    // seven days.
                    vm.setStartTime((System.currentTimeMillis() - 604800000));
                    vm.setEndTime(System.currentTimeMillis());
                    // Start, end and state are all set before the reload call, so the update runs
                    // after the new window is stored.
                    state.setValue(Boolean.TRUE);
                    vm.updateBettingHistoryDay();
                    return;
                }
                return;
            case 1:
                if (event == Lifecycle.Event.ON_RESUME) {
                    vm.setStartTime((System.currentTimeMillis() - 604800000));
                    vm.setEndTime(System.currentTimeMillis());
                    state.setValue(Boolean.TRUE);
                    vm.updateBettingHistory();
                    return;
                }
                return;
            case 2:
                if (event == Lifecycle.Event.ON_RESUME) {
                    vm.setStartTime((System.currentTimeMillis() - 604800000));
                    vm.setEndTime(System.currentTimeMillis());
                    state.setValue(Boolean.TRUE);
                    vm.updateQueryTransfers();
                    return;
                }
                return;
            case 3:
                if (event == Lifecycle.Event.ON_RESUME) {
                    vm.setStartTime((System.currentTimeMillis() - 604800000));
                    vm.setEndTime(System.currentTimeMillis());
                    state.setValue(Boolean.TRUE);
                    vm.updateDepositRecords();
                    return;
                }
                return;
            case 4:
                // Only this variant reads transactionTypeLabels first, which makes
                // FundsDetailsScreenKt initialize before the resume check.
                Object obj = FundsDetailsScreenKt.transactionTypeLabels;
                if (event == Lifecycle.Event.ON_RESUME) {
                    vm.setStartTime((System.currentTimeMillis() - 604800000));
                    vm.setEndTime(System.currentTimeMillis());
                    state.setValue(Boolean.TRUE);
                    vm.updateTransactionHistory();
                    return;
                }
                return;
            default:
                if (event == Lifecycle.Event.ON_RESUME) {
                    vm.setStartTime((System.currentTimeMillis() - 604800000));
                    vm.setEndTime(System.currentTimeMillis());
                    state.setValue(Boolean.TRUE);
                    vm.updateWithdrawRecords();
                    return;
                }
                return;
        }
    }
}
