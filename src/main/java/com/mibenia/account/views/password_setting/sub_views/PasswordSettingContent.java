/*
 * Restart callback that re-runs one of two password forms when Compose recomposes it. It captures
 * the enabled flag, user data, view model, state and change flags, and invoke forwards them along
 * with the incoming Composer.
 */
package com.mibenia.account.views.password_setting.sub_views;

import androidx.compose.animation.core.w2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mibenia.account.vm.PasswordSettingVM;
import com.mibenia.common.model.acount.UserInfoData;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PasswordSettingContent implements Function2 {
    public final UserInfoData data;
    // Selects which form composable this instance re-invokes.
    public final int id;
    public final w2_2 state;
    public final boolean enabled;
    public final PasswordSettingVM vm;
    // Change flags of the original call, forwarded on recomposition.
    public final int changed;

    public PasswordSettingContent(boolean enabled, UserInfoData data, PasswordSettingVM vm, w2_2 state, int changed, int id) {
        super();
        this.id = id;
        this.enabled = enabled;
        this.data = data;
        this.vm = vm;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object y, Object i) {
        // Id 0 draws the withdraw password form. Every other id draws the general password
        // settings form, so an unexpected id still renders that form instead of failing.
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) y;
                ((Number) i).intValue();
                // OR-ing 1 into the captured flags forces the form to run rather than skip. For
                // instance, changed 0 is passed on as 1 before updateChangedFlags adjusts it. The
                // int argument is unboxed and then ignored.
                int j = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WithdrawPasswordFormKt.WithdrawPasswordForm(this.enabled, this.data, this.vm, this.state, composer, j);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) y;
                ((Number) i).intValue();
                int j = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PasswordSettingFormKt.drawPasswordSettingForm(this.enabled, this.data, this.vm, this.state, composer, j);
                return Unit.INSTANCE;
            }
        }
    }
}
