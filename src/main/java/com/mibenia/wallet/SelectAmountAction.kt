/*
 * Applies a preset amount to the view model: it flags the recharge input as edited, stores the
 * preset and adds it to amountValueInt rather than replacing it. Two taps of 100 starting from 0
 * leave 200.
 */
package com.mibenia.wallet

import com.mibenia.wallet.vm.WalletRouteVM

internal class SelectAmountAction(
    private val viewModel: WalletRouteVM,
    private val amount: Int
) : Function0<Unit> {
    override fun invoke() {
        viewModel.isRechargeInputEdit = true
        viewModel.selectedAmountValue = amount
        viewModel.amountValueInt = viewModel.amountValueInt + amount
    }
}
