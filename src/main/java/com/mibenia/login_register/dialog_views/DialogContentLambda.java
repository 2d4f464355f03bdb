package com.mibenia.login_register.dialog_views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c5_2;

import com.mibenia.wallet.views.wallet_route_sub_views.deposit.TermsConditionsDialogKt;

import kotlin.Unit;

/**
 * Two-argument composable body for a dialog. Variant 0 renders the login-failed content, and every
 * other variant renders the terms-and-conditions dialog. Both get the same title and dismiss
 * callback.
 */
public final class DialogContentLambda implements r9.p_2 {
    public final int variant;
    public final String title;
    public final r9.a_2 onDismiss;

    public DialogContentLambda(String str, r9.a_2 onDismiss, int i, int i2) {
        this.variant = i2;
        this.title = str;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        String title = this.title;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                {
                    int changed = c5_2.a(1);
                    LoginFailedDialog.LoginFailedContent(title, this.onDismiss, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = c5_2.a(1);
                    TermsConditionsDialogKt.showTermsConditionsDialog(title, this.onDismiss, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
