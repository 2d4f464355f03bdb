/*
 * Holds two actions and, when invoked with a Composer and a changed-flags Integer, renders one of
 * seven dialog or header composables picked by kind, passing both actions through in the same
 * order. Every call site must build it with the kind of the composable it wants, because one class
 * serves all seven.
 */
package com.mibenia.common.dialog_views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mibenia.common.views.common_header.LoginHeaderKt;
import com.mibenia.login_register.dialog_views.LoginOptionsContentKt;
import com.mibenia.login_register.dialog_views.LoginSuccessContentKt;
import com.mibenia.login_register.kyc_verify.views.NdrpHintDialogKt;
import com.mibenia.login_register.kyc_verify.views.YoungerDialogKt;
import com.mibenia.wallet.views.wallet_route_sub_views.withdraw.WithdrawSuccessDialogKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogRouteLambda implements Function2 {
    /**
     * Picks the composable: 0 KycTipsDialog, 1 LoginRegisterRow, 2 showLoginSuccess, 3
     * showLoginOptions, 4 NdrpHintDialog, 5 YoungerDialogContent, and any other value
     * WithdrawSuccessDialog.
     */
    public final int kind;
    /**
     * Passed as the first action argument to whichever composable is chosen; what it does depends
     * on that composable.
     */
    public final Function0 firstAction;
    public final Function0 secondAction;

    public DialogRouteLambda(Function0 firstAction, Function0 secondAction, int i, int i10) {
        this.kind = i10;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // In every branch the changed argument is unboxed and discarded, so a null throws, and a
        // flag from updateChangedFlags is passed in its place.
        switch (this.kind) {
            case 0:
                ((Integer) changed).intValue();
                KycDialogsKt.KycTipsDialog(this.firstAction, this.secondAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                LoginHeaderKt.LoginRegisterRow(this.firstAction, this.secondAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                // This branch passes 49 to updateChangedFlags, where the others pass 1.
                LoginSuccessContentKt.showLoginSuccess(this.firstAction, this.secondAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).intValue();
                LoginOptionsContentKt.showLoginOptions(this.firstAction, this.secondAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).intValue();
                NdrpHintDialogKt.NdrpHintDialog(this.firstAction, this.secondAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changed).intValue();
                YoungerDialogKt.YoungerDialogContent(this.firstAction, this.secondAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                WithdrawSuccessDialogKt.WithdrawSuccessDialog(this.firstAction, this.secondAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
