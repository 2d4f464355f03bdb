package com.mibenia.login_register;

import androidx.compose.runtime.u3_2;

import com.mibenia.login_register.vm.LoginRouteViewModel;

import kotlin.Unit;

public final class LoginStateLaunchAction implements r9.a_2 {
    public final LoginRouteViewModel $viewModel;
    public final kotlinx.coroutines.q0_2 scope;
    public final u3_2 state;

    public LoginStateLaunchAction(kotlinx.coroutines.q0_2 scope, LoginRouteViewModel loginRouteViewModel, u3_2 state) {
        this.scope = scope;
        this.$viewModel = loginRouteViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The state captured at construction goes into every LoginSubmitCoroutine. Each call
        // builds a fresh coroutine object instead of reusing one.
        LoginSubmitCoroutine coroutine = new LoginSubmitCoroutine(this.$viewModel, this.state, null);
        kotlinx.coroutines.k_2.c(this.scope, null, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
