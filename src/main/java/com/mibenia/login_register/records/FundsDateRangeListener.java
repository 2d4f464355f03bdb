package com.mibenia.login_register.records;

import com.mibenia.login_register.funds_details.FundsDetailsVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Two-argument callback taking the start and end of a range as Long values. Every branch stores
 * both on the view model before launching its job, so the job sees the new range.
 */
public final class FundsDateRangeListener implements Function2 {
    // Selects which of the merged handlers this instance runs.
    public final int classId;
    public final FundsDetailsVM viewModel;
    public final CoroutineScope scope;

    public FundsDateRangeListener(FundsDetailsVM viewModel, CoroutineScope scope, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object start, Object end) {
		int id = this.classId;
		// A non-Long argument throws ClassCastException. The picker also reports a range whose start
		// or end is not picked yet (null); such a range changes nothing.
		if (start == null || end == null) {
			return Unit.INSTANCE;
		}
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
				BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
						(scope, continuation) -> DismissDataRangeDialogCoroutineKt.DismissDataRangeDialogCoroutine(vm, continuation));
                return Unit.INSTANCE;
            case 1:
				startTime = startBoxed;
				endTime = ((Long) end).longValue();
				FundsDetailsVM vm2 = this.viewModel;
				vm2.setStartTime(startTime);
				vm2.setEndTime(endTime);
				BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
						(scope, continuation) -> DataRangeDialogHideJobKt.hideDataRangeDialog(vm2, continuation));
                return Unit.INSTANCE;
            case 2:
				startTime = startBoxed;
				endTime = ((Long) end).longValue();
				FundsDetailsVM vm3 = this.viewModel;
				vm3.setStartTime(startTime);
				vm3.setEndTime(endTime);
				BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
						(scope, continuation) -> DismissDataRangeDialogKt.dismissDataRangeDialog(vm3, continuation));
                return Unit.INSTANCE;
			case 3:
				startTime = startBoxed;
				endTime = ((Long) end).longValue();
				FundsDetailsVM vm4 = this.viewModel;
				vm4.setStartTime(startTime);
				vm4.setEndTime(endTime);
				BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
						(scope, continuation) -> HideDataRangeDialogEffectKt.HideDataRangeDialogEffect(vm4, continuation));
				return Unit.INSTANCE;
            // Any classId outside 0 to 3, including a negative one, ends up here.
            default:
				startTime = startBoxed;
				endTime = ((Long) end).longValue();
				FundsDetailsVM vm5 = this.viewModel;
				vm5.setStartTime(startTime);
				vm5.setEndTime(endTime);
				BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
						(scope, continuation) -> HideDateRangeDialogCoroutineKt.HideDateRangeDialogCoroutine(vm5, continuation));
                return Unit.INSTANCE;
        }
	}
}
