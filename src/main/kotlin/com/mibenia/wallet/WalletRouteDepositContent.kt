/*
 * Shows the payment info for the selected recharge type. The payee name and amount are read from
 * the view model on each recomposition, and three remembered actions are passed to PaymentInfo as
 * its callbacks.
 */
package com.mibenia.wallet

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.mibenia.wallet.vm.WalletRouteVM
import com.mibenia.wallet.views.wallet_route_sub_views.deposit.PaymentInfo

internal class WalletRouteDepositContent(
    private val animationSpec: w2_2,
    private val viewModel: WalletRouteVM,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(
        it: Modifier,
    ) {
        val selectedRechargeType = viewModel.selectedRechargeType
        // With no recharge type selected, the payee name falls back to "" and PaymentInfo is still
        // shown.
        val payeeName = selectedRechargeType?.payeeName ?: ""
        val amountValueInt = viewModel.amountValueInt
        // These three remember their callbacks so PaymentInfo gets the same instances across
        // recompositions.
        // Selector 13 dispatches the play-game event and then closes the result dialog.
        val onPlayNow = remember(viewModel) { WalletRouteDialogAction(viewModel, 13) }
        // This action is keyed on both viewModel and animationSpec, so a change to either builds a
        // new instance. It is cast to Function0 where it is passed.
        val onDepositRecord = remember(viewModel, animationSpec) { WalletDialogDismissAction(1, animationSpec, viewModel) }
        // This uses the same action class as onPlayNow, with selector 14.
        val onClose = remember(viewModel) { WalletRouteDialogAction(viewModel, 14) }
        PaymentInfo(
            payeeName,
            amountValueInt,
            onPlayNow,
            onDepositRecord as Function0<Unit>,
            onClose,
        )
    }
}
