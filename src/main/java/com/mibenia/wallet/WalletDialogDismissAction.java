/*
 * Zero-argument callback that closes a wallet result dialog and then navigates to the matching
 * records screen through switchLambda. Id 0 handles the withdraw-success dialog, and any other id
 * handles the recharge-result dialog.
 */
package com.mibenia.wallet;

import androidx.compose.animation.core.w2_2;

import com.mibenia.wallet.vm.WalletRouteVM;

import app.navigation.NavigationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WalletDialogDismissAction implements Function0 {
    // Selects which dialog this instance dismisses.
    public final int classId;
    public final WalletRouteVM viewModel;
    public final w2_2 switchLambda;

    public WalletDialogDismissAction(int classId, w2_2 switchLambda, WalletRouteVM walletRouteVM) {
        this.classId = classId;
        this.viewModel = walletRouteVM;
        this.switchLambda = switchLambda;
    }

    @Override
    public final Object invoke() {
		// Each branch hides its dialog flag on the view model before sending the navigation event.
		switch (this.classId) {
            case 0:
                this.viewModel.setShowWithdrawSuccessfullyDialog(false);
				this.switchLambda.invoke(NavigationEvent.GoToWithdrawRecords.INSTANCE);
				return Unit.INSTANCE;
            default:
                this.viewModel.setShowRechargeResultDialog(false);
				this.switchLambda.invoke(NavigationEvent.GoToDepositRecords.INSTANCE);
				return Unit.INSTANCE;
        }
    }
}
