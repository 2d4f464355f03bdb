package com.mibenia.wallet

import androidx.compose.runtime.DisposableEffectResult
import com.mibenia.wallet.vm.WalletRouteVM

/**
 * Dispose action handed out by WalletRouteLambda selector 0. It clears the amounts typed on both
 * tabs and their edit flags, so a field reopened later is empty and not in the error state.
 */
class ResetWalletRouteAction(
    private val viewModel: WalletRouteVM,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.amountValueInt = 0L
        viewModel.selectedAmountValue = 0
        viewModel.isRechargeInputEdit = false
        viewModel.withdrawAmountValue = 0
        viewModel.withdrawAmountValueEdit = false
    }
}
