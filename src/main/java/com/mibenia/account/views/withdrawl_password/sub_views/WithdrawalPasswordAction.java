/*
 * Bundles the actions of the forgotten withdrawal password flow into one action type keyed by id,
 * each calling the view model. These cover clearing fields, toggling visibility, cancelling,
 * moving to the next step and checking validity.
 */
package com.mibenia.account.views.withdrawl_password.sub_views;

import com.mibenia.account.vm.WithdrawalPasswordStep;
import com.mibenia.account.vm.WithdrawalPasswordVM;

import functions.ComposeActionLambda;

import kotlin.Unit;


public final class WithdrawalPasswordAction implements ComposeActionLambda {
    public final WithdrawalPasswordVM vm;
    // Selects which view model action this instance runs.
    public final int id;

    public WithdrawalPasswordAction(WithdrawalPasswordVM withdrawalPasswordVM, int id) {
        super();
        this.id = id;
        this.vm = withdrawalPasswordVM;
    }

    @Override
    public final Object invoke() {
        // 0 and 2 clear the new and confirm passwords, and 1 and 3 toggle their visibility. 4
        // cancels the digit flow and 6 clears the verification code.
        switch (this.id) {
            default:
                this.vm.setForgetWithdrawalPasswordStep(WithdrawalPasswordStep.SET_NEW_PASSWORD);
                return Unit.INSTANCE;
            // Ids 7 to 9 return the view model's validity result as it is, for the verification
            // code, new password and confirm password. Only these ids yield a value other than
            // Unit.
            case 9:
                return this.vm.isConfirmWithdrawPwdValid();
            case 8:
                return this.vm.isNewWithdrawPwdValid();
            case 7:
                return this.vm.isVerifyCodeValid();
            case 6:
                this.vm.setVerifyCode("");
                return Unit.INSTANCE;
            // Id 5 advances through onNext with a completion that does nothing. Any id outside 0 to
            // 9 moves straight to the new password step.
            case 5: {
                var viewModel = this.vm;
                viewModel.onNext(() -> Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4:
                this.vm.cancelDigitFlow();
                return Unit.INSTANCE;
            case 3:
                this.vm.toggleConfirmWithdrawPasswordVisible();
                return Unit.INSTANCE;
            case 2:
                this.vm.setConfirmWithdrawPassword("");
                return Unit.INSTANCE;
            case 1:
                this.vm.toggleNewWithdrawPasswordVisible();
                return Unit.INSTANCE;
            case 0:
                this.vm.setNewWithdrawPassword("");
                return Unit.INSTANCE;
        }
    }
}
