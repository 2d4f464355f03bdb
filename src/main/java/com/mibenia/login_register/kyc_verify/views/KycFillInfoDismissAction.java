/*
 * No-argument callback that makes one setter call on KycVerifyFillInfoVM, with variant choosing
 * both the flag and its value. Most variants close a bottom sheet or dialog. Variants 2, 8, 11 and
 * 12 open the work, birthday, country and source-of-income sheets, and 9 and 10 set the
 * male-checked state. Several variants repeat the same call; for example, 0 and 1 both close the
 * country sheet.
 */
package com.mibenia.login_register.kyc_verify.views;

import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KycFillInfoDismissAction implements Function0 {
    public final int variant;
    public final KycVerifyFillInfoVM vm;

    public KycFillInfoDismissAction(KycVerifyFillInfoVM kycVerifyFillInfoVM, int i) {
        this.variant = i;
        this.vm = kycVerifyFillInfoVM;
    }

    @Override
    public final Object invoke() {
        // Values outside 0 to 16 fall to the default branch and close the work sheet rather than
        // failing.
        switch (this.variant) {
            case 0:
                this.vm.setShowCountryBottomDialog(false);
                return Unit.INSTANCE;
            case 1:
                this.vm.setShowCountryBottomDialog(false);
                return Unit.INSTANCE;
            case 2:
                // Variant 2 opens the work sheet, while 3 and the default both close it.
                this.vm.setShowWorkBottomDialog(true);
                return Unit.INSTANCE;
            case 3:
                this.vm.setShowWorkBottomDialog(false);
                return Unit.INSTANCE;
            case 4:
                this.vm.setShowSourceOfIncomeBottomDialog(false);
                return Unit.INSTANCE;
            case 5:
                this.vm.setShowYoungerDialog(false);
                return Unit.INSTANCE;
            case 6:
                this.vm.setShowNDRPDialog(false);
                return Unit.INSTANCE;
            case 7:
                this.vm.setShowBirthdayBottomDialog(false);
                return Unit.INSTANCE;
            case 8:
                this.vm.setShowBirthdayBottomDialog(true);
                return Unit.INSTANCE;
            // Variants 9 and 10 are the only ones that leave every dialog flag alone; they set the
            // male-checked state to true and to false.
            case 9:
                this.vm.setMaleChecked(true);
                return Unit.INSTANCE;
            case 10:
                this.vm.setMaleChecked(false);
                return Unit.INSTANCE;
            case 11:
                this.vm.setShowCountryBottomDialog(true);
                return Unit.INSTANCE;
            case 12:
                this.vm.setShowSourceOfIncomeBottomDialog(true);
                return Unit.INSTANCE;
            case 13:
                this.vm.setShowNDRPDialog(false);
                return Unit.INSTANCE;
            case 14:
                this.vm.setShowBirthdayBottomDialog(false);
                return Unit.INSTANCE;
            case 15:
                this.vm.setShowYoungerDialog(false);
                return Unit.INSTANCE;
            case 16:
                this.vm.setShowSourceOfIncomeBottomDialog(false);
                return Unit.INSTANCE;
            default:
                this.vm.setShowWorkBottomDialog(false);
                return Unit.INSTANCE;
        }
    }
}
