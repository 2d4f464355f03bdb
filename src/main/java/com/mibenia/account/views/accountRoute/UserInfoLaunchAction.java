package com.mibenia.account.views.accountRoute;

import androidx.compose.ui.platform.h2;

import com.mibenia.account.vm.AccountRouteVM;
import com.mibenia.common.model.acount.UserInfoData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Click handler that captures the scope, user info, platform and view model when it is built.
 */
public final class UserInfoLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final UserInfoData userInfo;
    public final h2 platform;
    public final AccountRouteVM viewModel;

    public UserInfoLaunchAction(CoroutineScope scope, UserInfoData userInfoData, h2 platform, AccountRouteVM accountRouteVM) {
        this.scope = scope;
        this.userInfo = userInfoData;
        this.platform = platform;
        this.viewModel = accountRouteVM;
    }

    @Override
    public final Object invoke() {
        // A new block is built on every call, so each invocation uses the values captured at
        // construction, not current ones.
        UserInfoLaunchBlock block = new UserInfoLaunchBlock(this.userInfo, this.platform, this.viewModel, null);
        kotlinx.coroutines.k_2.c(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
