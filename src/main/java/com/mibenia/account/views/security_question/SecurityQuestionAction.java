/*
 * Bundles the security question screen's actions into one action type keyed by id, with each id
 * calling a single view model method.
 */
package com.mibenia.account.views.security_question;

import com.mibenia.account.vm.SecurityQuestionVM;

import functions.ComposeActionLambda;

import kotlin.Unit;

public final class SecurityQuestionAction implements ComposeActionLambda {
    public final SecurityQuestionVM vm;
    // Selects which view model action this instance runs.
    public final int id;

    public SecurityQuestionAction(SecurityQuestionVM vm, int id) {
        super();
        this.id = id;
        this.vm = vm;
    }

    @Override
    public final Object invoke() {
        // 0 opens the bottom dialog, and both 1 and 4 close it. 2 clears the login password and 3
        // toggles its visibility. Any other id returns the login password validity from the view
        // model instead of Unit.
        switch (this.id) {
            default:
                return this.vm.isLoginPwdValid();
            case 4:
                this.vm.setShowSecurityQuestionBottomDialog(false);
                return Unit.INSTANCE;
            case 3:
                this.vm.toggleLoginPasswordVisible();
                return Unit.INSTANCE;
            case 2:
                this.vm.setLoginPassword("");
                return Unit.INSTANCE;
            case 1:
                this.vm.setShowSecurityQuestionBottomDialog(false);
                return Unit.INSTANCE;
            case 0:
                this.vm.setShowSecurityQuestionBottomDialog(true);
                return Unit.INSTANCE;
        }
    }
}
