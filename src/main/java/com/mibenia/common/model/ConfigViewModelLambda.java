/*
 * One class serves three two-argument callbacks for ConfigViewModel: kind 0 forwards an error code
 * and message to ConfigViewModel.invokeCallback with the stored action, kind 1 draws RoundButton,
 * and other kinds draw BackButton.
 */
package com.mibenia.common.model;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mibenia.common.views.BackButtonView;
import com.mibenia.common.views.RoundButtonKt;

import kotlin.Unit;

import r9.a_2;
import r9.p_2;

public final class ConfigViewModelLambda implements p_2 {
    public final int kind;
    public final a_2 action;

    public ConfigViewModelLambda(int i, int i10, a_2 action) {
        this.kind = i10;
        this.action = action;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The argument roles differ by kind. For kind 0 the first is an Integer code and the
        // second a String; for the others the first is a Composer and the second a changed-flags
        // Integer, which is unboxed and dropped.
        switch (this.kind) {
            case 0:
                return ConfigViewModel.invokeCallback(
                        this.action, ((Integer) first).intValue(), (String) second);
            case 1:
                ((Integer) second).intValue();
                RoundButtonKt.RoundButton(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) first, this.action);
                return Unit.INSTANCE;
            default:
                ((Integer) second).intValue();
                BackButtonView.BackButton(RecomposeScopeImplKt.updateChangedFlags(7), (Composer) first, this.action);
                return Unit.INSTANCE;
        }
    }

    public ConfigViewModelLambda(a_2 action) {
        this.kind = 0;
        this.action = action;
    }
}
