/*
 * Callback that sets the view model's showTermsConditionsDialog flag to true; it never clears it.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

import com.mibenia.wallet.vm.WalletRouteVM

internal class ShowTermsDialogAction(
    val viewModel: WalletRouteVM
) : () -> Unit {

    override fun invoke() {
        viewModel.showTermsConditionsDialog = true
    }
}
