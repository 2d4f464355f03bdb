package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.wallet.vm.WalletRouteVM

// 以 viewModel 绑定点击事件的 Composable 内容，点击回调按 viewModel 记忆
internal fun withdrawRouteContent(viewModel: WalletRouteVM): @Composable () -> Unit = {
    // "Extract all" fills in the largest amount that can be withdrawn.
    val onClick = remember(viewModel) { viewModel.fillMaxWithdrawAmountAction() }
    ThrottleClickableBox(onClick = onClick, content = WithdrawSingletons.extractAllLambda)
}
