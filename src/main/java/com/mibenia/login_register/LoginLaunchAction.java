/*
 * Starts a LoginCoroutine for the login view model in the given coroutine scope each time it is
 * invoked.
 */
package com.mibenia.login_register;

import com.mibenia.login_register.vm.LoginRouteViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LoginLaunchAction implements Function0 {
    public final LoginRouteViewModel $viewModel;
    public final CoroutineScope scope;

    public LoginLaunchAction(LoginRouteViewModel loginRouteViewModel, CoroutineScope scope) {
        this.scope = scope;
        this.$viewModel = loginRouteViewModel;
    }

    @Override
    public final Object invoke() {
        // Each invocation launches its own LoginCoroutine, so nothing is reused between calls.
        LoginCoroutine coroutine = new LoginCoroutine(this.$viewModel);
        // launch returns without waiting and the resulting job is dropped. The coroutine can then
        // be stopped only by cancelling scope, and invoke finishes before the coroutine does.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
