/*
 * Launches a LoginSubmitCoroutine in the given scope each time it is invoked, handing it the login
 * view model and the Boolean state captured at construction.
 */
package com.mibenia.login_register;

import androidx.compose.runtime.MutableState;

import com.mibenia.login_register.vm.LoginRouteViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LoginStateLaunchAction implements Function0 {
    public final LoginRouteViewModel $viewModel;
    public final CoroutineScope scope;
    public final MutableState<Boolean> state;

    public LoginStateLaunchAction(CoroutineScope scope, LoginRouteViewModel loginRouteViewModel, MutableState<Boolean> state) {
        this.scope = scope;
        this.$viewModel = loginRouteViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every launch receives the same MutableState instance, so coroutines started by repeated
        // calls all share one flag.
        LoginSubmitCoroutine coroutine = new LoginSubmitCoroutine(this.$viewModel, this.state);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
