/*
 * Zero-argument callback that runs one forget-password view model action picked by classId, which
 * is fixed at construction. The actions advance the flow, clear a field, toggle a password's
 * visibility, or check validity. Each invoke calls the view model directly and returns Unit,
 * except ids 11 to 14, which return a Boolean.
 */
package com.mibenia.login_register.views;

import com.mibenia.login_register.vm.ForgetPasswordViewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForgetPasswordActions implements Function0 {
    // Selects which of the merged actions this instance runs.
    public final int classId;
    public final ForgetPasswordViewmodel viewModel;

    /**
     * classId is stored unchecked; id 15 and any value outside 0 to 14, negatives included, run
     * the default branch.
     */
    public ForgetPasswordActions(ForgetPasswordViewmodel forgetPasswordViewmodel, int classId) {
        this.classId = classId;
        this.viewModel = forgetPasswordViewmodel;
    }

    @Override
    public final Object invoke() {
		int id = this.classId;
        ForgetPasswordViewmodel vm = this.viewModel;
        switch (id) {
            // Ids 0, 1 and 2 behave identically: each calls onNext.
            case 0:
                vm.onNext();
                return Unit.INSTANCE;
            case 1:
                vm.onNext();
                return Unit.INSTANCE;
            case 2:
                vm.onNext();
                return Unit.INSTANCE;
            case 3:
                vm.cancelDigitFlow();
                return Unit.INSTANCE;
            case 4:
                vm.clearDigitError();
                return Unit.INSTANCE;
            case 5:
                // Cases 5, 7 and 9 clear their field by setting the empty string, not null.
                vm.setPhone("");
                return Unit.INSTANCE;
            case 6:
                vm.setVerifyCode("");
                return Unit.INSTANCE;
            case 7:
                vm.setPassword("");
                return Unit.INSTANCE;
            case 8:
                vm.togglePasswordVisible();
                return Unit.INSTANCE;
            case 9:
                vm.setConfirmPwd("");
                return Unit.INSTANCE;
            case 10:
                vm.toggleConfirmPasswordVisible();
                return Unit.INSTANCE;
			// Ids 11 to 14 return the result of a validity check instead of Unit, so callers using
			// these ids get that value back. The phone step needs both the phone and the code.
			case 11:
				return vm.isPhoneValid() && vm.isVerifyCodeValid();
            case 12:
                return vm.isVerifyCodeValid();
            case 13:
                return vm.isPwdValid();
            case 14:
                return vm.isConfirmPwdValid();
            // Clears the verify-code error to null first, then moves the step to ResetPwd.
            default:
                vm.setVerifyCodeError(null);
                vm.setForgotPasswordStep(ForgetPasswordViewmodel.ForgotPasswordStep.ResetPwd);
				return Unit.INSTANCE;
        }
    }
}
