package com.mibenia.common.dialog_views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mibenia.common.views.common_header.LoginHeader;
import com.mibenia.login_register.dialog_views.LoginOptionsContent;
import com.mibenia.login_register.dialog_views.LoginSuccessContent;
import com.mibenia.login_register.kyc_verify.views.NdrpHintDialogKt;
import com.mibenia.login_register.kyc_verify.views.YoungerDialog;
import com.mibenia.wallet.views.wallet_route_sub_views.withdraw.WithdrawSuccessDialogKt;

import kotlin.Unit;

import r9.a_2;
import r9.p_2;

/**
 * Renders one of seven two-action dialogs or rows, chosen by kind. Both actions are passed through
 * unchanged and in the same order.
 */
public final class DialogRouteLambda implements p_2 {
    public final int kind;
    public final a_2 firstAction;
    public final a_2 secondAction;

    /**
     * The third argument is not stored.
     */
    public DialogRouteLambda(a_2 firstAction, a_2 secondAction, int i, int i10) {
        this.kind = i10;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    /**
     * The incoming changed value is ignored. Each branch passes a fixed flag value of its own.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                ((Integer) changed).intValue();
                KycDialogs.KycTipsDialog(this.firstAction, this.secondAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                LoginHeader.LoginRegisterRow(this.firstAction, this.secondAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                // This branch passes a different fixed flag value from the others, so keep it when
                // moving code.
                LoginSuccessContent.showLoginSuccess(this.firstAction, this.secondAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).intValue();
                LoginOptionsContent.showLoginOptions(this.firstAction, this.secondAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).intValue();
                NdrpHintDialogKt.NdrpHintDialog(this.firstAction, this.secondAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changed).intValue();
                YoungerDialog.YoungerDialogContent(this.firstAction, this.secondAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kind 6 and any value outside 0 to 5 land here.
            default:
                ((Integer) changed).intValue();
                WithdrawSuccessDialogKt.WithdrawSuccessDialog(this.firstAction, this.secondAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
