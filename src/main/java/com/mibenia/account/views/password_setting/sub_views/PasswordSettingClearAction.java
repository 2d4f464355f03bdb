/*
 * Packs the clear, visibility and validity actions of the password settings form into one action
 * type keyed by id. Each invoke calls one view model method. Ids that change state return Unit,
 * while validity ids return the view model's result, so a caller that needs a value must build the
 * instance with a validity id.
 */
package com.mibenia.account.views.password_setting.sub_views;

import com.mibenia.account.vm.PasswordSettingVM;

import functions.ComposeActionLambda;

import kotlin.Unit;

public final class PasswordSettingClearAction implements ComposeActionLambda {
    public final PasswordSettingVM vm;
    // Selects which view model action this instance runs.
    public final int id;

    public PasswordSettingClearAction(PasswordSettingVM vm, int id) {
        super();
        this.id = id;
        this.vm = vm;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 11 come in pairs per field: the even id clears the field to an empty string and
        // the odd id toggles its visibility. 0 and 1 are confirm, 2 and 3 current, 4 and 5 new,
        // and 6 to 11 cover the same three withdraw fields in the order confirm, current, new. Ids
        // 12 to 16 check current, current withdraw, new, new withdraw and confirm. Any other id
        // checks the confirm withdraw password.
        switch (this.id) {
            default:
                return this.vm.isConfirmWithdrawPwdValid();
            case 16:
                return this.vm.isConfirmPwdValid();
            case 15:
                return this.vm.isNewWithdrawPwdValid();
            case 14:
                return this.vm.isNewPwdValid();
            case 13:
                return this.vm.isCurrentWithdrawPwdValid();
            case 12:
                return this.vm.isCurrentPwdValid();
            case 11:
                this.vm.toggleNewWithdrawPasswordVisible();
                return Unit.INSTANCE;
            case 10:
                this.vm.setNewWithdrawPassword("");
                return Unit.INSTANCE;
            case 9:
                this.vm.toggleCurrentWithdrawPasswordVisible();
                return Unit.INSTANCE;
            case 8:
                this.vm.setCurrentWithdrawPassword("");
                return Unit.INSTANCE;
            case 7:
                this.vm.toggleConfirmWithdrawPasswordVisible();
                return Unit.INSTANCE;
            case 6:
                this.vm.setConfirmWithdrawPassword("");
                return Unit.INSTANCE;
            case 5:
                this.vm.toggleNewPasswordVisible();
                return Unit.INSTANCE;
            case 4:
                this.vm.setNewPassword("");
                return Unit.INSTANCE;
            case 3:
                this.vm.toggleCurrentPasswordVisible();
                return Unit.INSTANCE;
            case 2:
                this.vm.setCurrentPassword("");
                return Unit.INSTANCE;
            case 1:
                this.vm.toggleConfirmPasswordVisible();
                return Unit.INSTANCE;
            case 0:
                this.vm.setConfirmPassword("");
                return Unit.INSTANCE;
        }
    }
}
