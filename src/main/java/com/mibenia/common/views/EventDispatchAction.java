/*
 * Click handler that sends one fixed NavigationEvent to a stored callback, chosen by variant.
 * Variants 0, 2, 7, 8, 9 and 11 to 15 send Back. The others go to forget password, deposit
 * records, withdraw records, conversation records, transaction history, the scan result, KYC
 * verification, and, by default, deduction details. Each call sends exactly one event and returns
 * Unit.
 */
package com.mibenia.common.views;

import com.mibenia.login_register.kyc_verify.views.KycVerifyScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation.NavigationEvent;
import app.navigation.ResultStatus;

public final class EventDispatchAction implements Function0 {
    public final int variant;
    /**
     * The same callback receives the event for every variant.
     */
    public final androidx.compose.animation.core.w2_2 callback;

    public EventDispatchAction(androidx.compose.animation.core.w2_2 callback, int i) {
        this.variant = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Negative values and values above 17 all reach the default branch, so 18 and 99 both lead
        // to deduction details.
        switch (this.variant) {
            case 0:
                this.callback.invoke(NavigationEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(NavigationEvent.GoToForgetPassword.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(NavigationEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(NavigationEvent.GoToDepositRecords.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(NavigationEvent.GoToWithdrawRecords.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(NavigationEvent.GoToConversationRecords.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(NavigationEvent.GoToTransactionsHistory.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(NavigationEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                // Reads docTypeIcons only so that KycVerifyScreenKt is loaded; the value is
                // discarded and Back is sent as in the other Back cases.
                Object obj = KycVerifyScreenKt.docTypeIcons;
                this.callback.invoke(NavigationEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(NavigationEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                // The only branch that builds a new event on each call, carrying an OnSuccess
                // status; the other branches send singleton instances.
                this.callback.invoke(new NavigationEvent.GoToOnScan(ResultStatus.OnSuccess));
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(NavigationEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(NavigationEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(NavigationEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(NavigationEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(NavigationEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(NavigationEvent.GoToKYCVerify.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                // Identical to case 16.
                this.callback.invoke(NavigationEvent.GoToKYCVerify.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(NavigationEvent.GoToDeductionDetails.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
