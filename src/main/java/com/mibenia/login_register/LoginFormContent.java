/*
 * Adapts LoginScreens.ExpandableLoginCard to a two-argument Function2, so it can be invoked with a
 * Composer and a changed-flags number. The view model, test tag and w2_2 value are fixed at
 * construction. Every invocation renders the card with those same three inputs, and only the
 * Composer varies between calls.
 */
package com.mibenia.login_register;

import androidx.compose.animation.core.w2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mibenia.login_register.vm.LoginRouteViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginFormContent implements Function2 {
    public final LoginRouteViewModel $viewModel;
    public final String $TestTag;
    public final w2_2 $content;

    public LoginFormContent(LoginRouteViewModel $viewModel, String $TestTag, w2_2 $content, int changed) {
        this.$viewModel = $viewModel;
        this.$TestTag = $TestTag;
        this.$content = $content;
    }

    @Override
    public final Object invoke(Object token, Object changed) {
        Composer composer = (Composer) token;
        ((Number) changed).intValue();
        // The flags are always updateChangedFlags(1). The test tag and content go through as given, and a
        // non-Composer token fails the cast.
        LoginScreens.INSTANCE.ExpandableLoginCard(this.$viewModel, this.$TestTag, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        // Unit is returned because a Function2 must yield an Object.
        return Unit.INSTANCE;
    }
}
