/*
 * Click handler that selects bank as the withdraw type after setting withdrawAmountValue to 0 and
 * clearing withdrawAmountValueEdit.
 */
package com.mibenia.wallet.views.wallet_route_sub_views

import com.mibenia.common.model.Bank
import com.mibenia.wallet.vm.WalletRouteVM

internal class WithdrawTypeClickAction(
    private val vm: WalletRouteVM,
    private val bank: Bank
): () -> Unit {

    override fun invoke() {
        vm.withdrawAmountValueEdit = false
        vm.withdrawAmountValue = 0
        vm.selectedWithdrawType = bank
    }
}
