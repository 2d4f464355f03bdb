/*
 * Renders one of three login composables, picked by $theSwitchingField, with the Composer passed
 * to invoke. The two Object fields are cast to the types the chosen branch needs. A wrong pairing
 * of constructor arguments and switching value therefore fails with ClassCastException only when
 * invoke runs.
 */
package com.mibenia.login_register;

import androidx.compose.animation.core.w2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mibenia.login_register.vm.LoginRouteViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginRouteContent2 implements Function2 {
    // Holds the view model for cases 0 and 1, the text argument for the default case.
    public final Object $viewModel;
    // Selects which of the shared lambda bodies runs.
    public final int $theSwitchingField;
    public final Object captchaList;

    /**
     * This constructor always selects the default branch. It stores the w2_2 value in captchaList
     * and the string in $viewModel, so LoginRoute receives them in that order.
     */
    public LoginRouteContent2(w2_2 navigator, String str, int i) {
        this.$theSwitchingField = 2;
        this.captchaList = navigator;
        this.$viewModel = str;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$theSwitchingField) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                LoginScreens.INSTANCE.AccountAndPasswordFields((LoginRouteViewModel) this.$viewModel, (w2_2) this.captchaList, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Here captchaList must hold a String, whereas case 0 and the default case cast it
                // to w2_2.
                LoginScreens.INSTANCE.PhoneAndVerifyCodeFields((LoginRouteViewModel) this.$viewModel, (String) this.captchaList, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                LoginScreens.INSTANCE.LoginRoute((w2_2) this.captchaList, (String) this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * A switching value of 0 needs a w2_2 in obj, and 1 needs a String. Any other value reaches
     * the default branch, which casts the view model field to String.
     */
    public LoginRouteContent2(LoginRouteViewModel loginRouteViewModel, Object obj, int i, int switchingField) {
        this.$theSwitchingField = switchingField;
        this.$viewModel = loginRouteViewModel;
        this.captchaList = obj;
    }
}
