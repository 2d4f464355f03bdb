/*
 * Compose content lambda that draws one of two dialog bodies using a title and dismiss callback
 * fixed at construction. The composer arrives as the first invoke argument, and the second must be
 * a boxed Integer. Variant 0 draws LoginFailedContent and any other variant draws
 * showTermsConditionsDialog, both with the same title and onDismiss.
 */
package com.mibenia.login_register.dialog_views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mibenia.wallet.views.wallet_route_sub_views.deposit.TermsConditionsDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public final int variant;
    public final String title;
    public final Function0 onDismiss;

    /**
     * Only the last argument sets variant, so any value other than 0 yields the terms dialog.
     */
    public DialogContentLambda(String str, Function0 onDismiss, int i, int i2) {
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
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    LoginFailedDialogKt.LoginFailedContent(title, this.onDismiss, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    TermsConditionsDialogKt.showTermsConditionsDialog(title, this.onDismiss, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
