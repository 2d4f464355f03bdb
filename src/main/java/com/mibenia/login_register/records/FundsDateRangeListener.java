package com.mibenia.login_register.records;

import com.mibenia.login_register.funds_details.FundsDetailsVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.k_2;
import kotlinx.coroutines.q0_2;

/**
 * Two-argument callback taking the start and end of a range as Long values. Every branch stores
 * both on the view model before building its job, so the job it passes to k_2.c sees the new
 * range.
 */
public final class FundsDateRangeListener implements Function2 {
    // Selects which of the merged handlers this instance runs.
    public final int classId;
    public final FundsDetailsVM viewModel;
    public final q0_2 scope;

    public FundsDateRangeListener(FundsDetailsVM viewModel, q0_2 scope, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object start, Object end) {
		int id = this.classId;
		// A non-Long argument throws ClassCastException, and a null start or end throws
		// NullPointerException on unboxing, before any state changes.
		Long startBoxed = (Long) start;
		long startTime;
		long endTime;
        switch (id) {
            case 0:
				startTime = startBoxed;
				endTime = ((Long) end).longValue();
				FundsDetailsVM vm = this.viewModel;
				// Start is written before end in every branch. Nothing here checks that start is
				// not after end.
				vm.setStartTime(startTime);
				vm.setEndTime(endTime);
				DismissDataRangeDialogCoroutine dismissDataRangeDialogCoroutine = new DismissDataRangeDialogCoroutine(vm, null);
				k_2.c(this.scope, null, null, dismissDataRangeDialogCoroutine, 3);
                return Unit.INSTANCE;
            case 1:
				startTime = startBoxed;
				endTime = ((Long) end).longValue();
				FundsDetailsVM vm2 = this.viewModel;
				vm2.setStartTime(startTime);
				vm2.setEndTime(endTime);
				DataRangeDialogHideJob dataRangeDialogHideJob = new DataRangeDialogHideJob(vm2, null);
				k_2.c(this.scope, null, null, dataRangeDialogHideJob, 3);
                return Unit.INSTANCE;
            case 2:
				startTime = startBoxed;
				endTime = ((Long) end).longValue();
				FundsDetailsVM vm3 = this.viewModel;
				vm3.setStartTime(startTime);
				vm3.setEndTime(endTime);
				DataRangeDialogShowJob dataRangeDialogShowJob = new DataRangeDialogShowJob(vm3, null);
				k_2.c(this.scope, null, null, dataRangeDialogShowJob, 3);
                return Unit.INSTANCE;
			case 3:
				startTime = startBoxed;
				endTime = ((Long) end).longValue();
				FundsDetailsVM vm4 = this.viewModel;
				vm4.setStartTime(startTime);
				vm4.setEndTime(endTime);
				HideDataRangeDialogEffect hideDataRangeDialogEffect = new HideDataRangeDialogEffect(vm4, null);
				k_2.c(this.scope, null, null, hideDataRangeDialogEffect, 3);
				return Unit.INSTANCE;
            // Any classId outside 0 to 3, including a negative one, ends up here.
            default:
				startTime = startBoxed;
				endTime = ((Long) end).longValue();
				FundsDetailsVM vm5 = this.viewModel;
				vm5.setStartTime(startTime);
				vm5.setEndTime(endTime);
				HideDateRangeDialogCoroutine hideDateRangeDialogCoroutine = new HideDateRangeDialogCoroutine(vm5, null);
				k_2.c(this.scope, null, null, hideDateRangeDialogCoroutine, 3);
                return Unit.INSTANCE;
        }
	}
}
