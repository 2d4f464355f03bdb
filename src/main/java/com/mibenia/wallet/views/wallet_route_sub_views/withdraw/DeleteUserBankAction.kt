/*
 * A no-argument action that stores its bank entry as the one chosen for deletion, then sets the
 * flag showing the withdraw password input.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import com.mibenia.common.model.UserBankMyResponse
import com.mibenia.wallet.vm.WalletRouteVM

class DeleteUserBankAction(
    private val bank: UserBankMyResponse,
    private val viewModel: WalletRouteVM,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.selectedToDeleteUserBankMy = bank
        viewModel.showInputWithdrawPassword = true
    }
}
