package com.mibenia.wallet.views.wallet_route_sub_views.deposit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.ThrottleIconButton
import com.mibenia.wallet.WalletRouteDialogAction
import com.mibenia.wallet.vm.WalletRouteVM

/**
 * Deposit content showing a throttled button with the clear icon.
 */
internal class DepositScreenContent(
    private val viewModel: WalletRouteVM,
) {

    @Composable
    operator fun invoke() {
        // The WalletRouteDialogAction built with 15 is kept and reused until viewModel changes.
        val onAction = remember(viewModel) { WalletRouteDialogAction(viewModel, 15) }
        ThrottleIconButton(
            onAction,
            content = DepositLambdas.clearIcon
        )
    }
}
