package com.mibenia.login_register;

import androidx.compose.animation.core.w2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c5_2;

import com.mibenia.login_register.vm.LoginRouteViewModel;

import kotlin.Unit;

public final class LoginFormContent implements r9.p_2 {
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
        // The flags are always c5_2.a(1). The test tag and content go through as given, and a
        // non-Composer token fails the cast.
        LoginScreens.ExpandableLoginCard(this.$viewModel, this.$TestTag, this.$content, composer, c5_2.a(1));
        return Unit.INSTANCE;
    }
}
