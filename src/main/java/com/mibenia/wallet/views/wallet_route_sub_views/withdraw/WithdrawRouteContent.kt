package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.ClickableBox
import com.mibenia.wallet.vm.WalletRouteVM

// 以 viewModel 绑定点击事件的 Composable 内容，点击回调按 viewModel 记忆
internal fun withdrawRouteContent(viewModel: WalletRouteVM): @Composable () -> Unit = {
    val onClick = remember(viewModel) { WithdrawRouteActions(viewModel, 4) }
    ClickableBox(onClick = onClick, content = WithdrawComposables.actionContent)
}
