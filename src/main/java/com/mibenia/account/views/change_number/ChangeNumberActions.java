/*
 * Routes one invoke to one ChangePhoneNumberVM operation chosen by the fixed index. This lets a
 * single class supply both button callbacks and derived-state readers for the change-number
 * screen.
 */
package com.mibenia.account.views.change_number;

import com.mibenia.account.vm.ChangePhoneNumberVM;
import com.mibenia.common.utils.MessageType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import resources.StringResources;

/**
 * One action class per index. Cases 0–4 act and return Unit. Cases 5–10 return whatever the view
 * model's derived state reads.
 */
public final class ChangeNumberActions implements Function0 {
    public final int index;
    public final ChangePhoneNumberVM viewModel;

    public ChangeNumberActions(ChangePhoneNumberVM changePhoneNumberVM, int i) {
        this.index = i;
        this.viewModel = changePhoneNumberVM;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.viewModel.cancelDigitFlow();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.clearDigitError();
                return Unit.INSTANCE;
            case 2:
                StringResources.INSTANCE.getClass();
                // Shows the contact_customer_hint string from StringResources as a snack of type
                // Info.
                this.viewModel.showSnack(StringResources.getString(com.mibenia.game.R.string.contact_customer_hint), MessageType.Info);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.setPhoneNumber("");
                return Unit.INSTANCE;
            case 4:
                ChangePhoneNumberVM changePhoneNumberVM = this.viewModel;
                // Clears the code field for the current step. The Verify step clears the verify
                // code, and any other step clears the new-number code, including Logo and
                // Complete.
                if (changePhoneNumberVM.getStep() == ChangeNumberStep.Verify) {
                    changePhoneNumberVM.setVerifyCode("");
                } else {
                    changePhoneNumberVM.setVerifyNew("");
                }
                return Unit.INSTANCE;
            case 5:
                // Cases 5 through 10 return the view model's value boxed as Object, so the caller
                // has to cast it to the expected type.
                return this.viewModel.isPhoneValid();
            case 6:
                return this.viewModel.isVerifyCodeValid();
            case 7:
                return this.viewModel.isVerifyCodeNewValid();
            case 8:
                return this.viewModel.getVerifyEnum();
            case 9:
                return this.viewModel.getNewPhoneNumberEnum();
            // Index 10 and any unmatched index, negatives included, return the complete-change
            // enum.
            default:
                return this.viewModel.getCompleteChangePhoneNumberEnum();
        }
    }
}
