/*
 * A no-argument action that makes its bank entry the view model's selected bank and changes
 * nothing else.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import com.mibenia.common.model.UserBankMyResponse
import com.mibenia.wallet.vm.WalletRouteVM

class SelectUserBankAction(
    private val bank: UserBankMyResponse,
    private val viewModel: WalletRouteVM,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.selectedUserBankMy = bank
    }
}
