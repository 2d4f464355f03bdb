/*
 * On each invoke, starts a coroutine in the held scope that copies the user ID by calling
 * copyUserId with the user info, clipboard and view model. invoke returns Unit at once without
 * waiting for the copy to finish.
 */
package com.mibenia.account.views.accountRoute;

import androidx.compose.ui.platform.Clipboard;

import com.mibenia.account.vm.AccountRouteVM;
import com.mibenia.common.model.acount.UserInfoData;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class UserInfoLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final UserInfoData userInfo;
    public final Clipboard platform;
    public final AccountRouteVM viewModel;

    public UserInfoLaunchAction(CoroutineScope scope, UserInfoData userInfoData, Clipboard platform, AccountRouteVM accountRouteVM) {
        this.scope = scope;
        this.userInfo = userInfoData;
        this.platform = platform;
        this.viewModel = accountRouteVM;
    }

    @Override
    public final Object invoke() {
        // EmptyCoroutineContext adds nothing to the scope's own context, and DEFAULT schedules the
        // work right away. The continuation is handed to copyUserId so that it can suspend. If the
        // scope is cancelled, the copy is cancelled too.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> CopyUserIdActionKt.copyUserId(this.userInfo, this.platform, this.viewModel, continuation));
        return Unit.INSTANCE;
    }
}
