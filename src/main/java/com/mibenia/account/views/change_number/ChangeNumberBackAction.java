/*
 * Handles back for the change-number flow. It either leaves the screen by sending
 * NavigationEvent.Back to onBack or moves the view model back one step.
 */
package com.mibenia.account.views.change_number;

import androidx.compose.animation.core.w2_2;

import app.navigation.NavigationEvent;

import com.mibenia.account.vm.ChangePhoneNumberVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChangeNumberBackAction implements Function0 {
    public final ChangePhoneNumberVM viewModel;
    public final w2_2 onBack;

    public ChangeNumberBackAction(ChangePhoneNumberVM changePhoneNumberVM, w2_2 onBack) {
        this.viewModel = changePhoneNumberVM;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke() {
        // getStep is read twice in the condition below, so the step it returns should not change
        // between the two reads.
        ChangePhoneNumberVM changePhoneNumberVMInvoke = this.viewModel;
        // Logo and Complete leave the screen; other steps go back one step
        if (changePhoneNumberVMInvoke.getStep() == ChangeNumberStep.Logo || changePhoneNumberVMInvoke.getStep() == ChangeNumberStep.Complete) {
            NavigationEvent.Back back = NavigationEvent.Back.INSTANCE;
            this.onBack.invoke(back);
        } else {
            // When canPrevious is false, nothing is called. The back press is swallowed and the
            // screen stays on its current step.
            if (this.viewModel.canPrevious()) {
                this.viewModel.onPrevious();
            }
        }
        return Unit.INSTANCE;
    }
}
