package com.mibenia.login_register;

import com.mibenia.login_register.vm.LoginRouteViewModel;

import kotlin.Unit;

public final class LoginLaunchAction implements r9.a_2 {
    public final LoginRouteViewModel $viewModel;
    public final kotlinx.coroutines.q0_2 scope;

    public LoginLaunchAction(LoginRouteViewModel loginRouteViewModel, kotlinx.coroutines.q0_2 scope) {
        this.scope = scope;
        this.$viewModel = loginRouteViewModel;
    }

    @Override
    public final Object invoke() {
        // Each invocation gives k_2.c its own LoginCoroutine, so nothing is reused between calls.
        LoginCoroutine coroutine = new LoginCoroutine(this.$viewModel, null);
        kotlinx.coroutines.k_2.c(this.scope, null, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
