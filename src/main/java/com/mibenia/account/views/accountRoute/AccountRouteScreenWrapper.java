/*
 * Serves as a Compose restart callback that runs one of two composables with the same view model,
 * user info and onNavigate. Mode 0 runs AccountRouteScreen and any other mode runs AccountMenu.
 * Each call passes the composer it receives and a changed mask built from the stored value. It
 * always returns Unit.
 */
package com.mibenia.account.views.accountRoute;

import androidx.compose.animation.core.w2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mibenia.account.vm.AccountRouteVM;
import com.mibenia.common.model.acount.UserInfoData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountRouteScreenWrapper implements Function2 {
    public final int mode;
    public final AccountRouteVM viewModel;
    public final UserInfoData userInfo;
    public final w2_2 onNavigate;
    public final int changed;

    /**
     * The int arguments arrive in swapped order compared with the fields. The fourth argument is
     * the changed mask and the fifth is the mode.
     */
    public AccountRouteScreenWrapper(AccountRouteVM accountRouteVM, UserInfoData userInfoData, w2_2 onNavigate, int i, int i2) {
        this.mode = i2;
        this.viewModel = accountRouteVM;
        this.userInfo = userInfoData;
        this.onNavigate = onNavigate;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mask = this.mode;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // mode picks which composable is recomposed
        switch (mask) {
            case 0:
                {
                    // OR-ing 1 sets the low bit of the stored mask before it is passed on. For
                    // example, a stored 6 becomes 7, and a stored 7 stays 7.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    AccountRouteScreenKt.AccountRouteScreen(this.viewModel, this.userInfo, this.onNavigate, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // Any non-zero mode, negatives included, reaches AccountMenu with the same
                    // three arguments.
                    AccountRouteKt.AccountMenu(this.viewModel, this.userInfo, this.onNavigate, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
