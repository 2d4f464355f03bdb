/*
 * Renders the wallet body entirely through DepositOffersPage, passing it the same WalletRouteVM
 * this class was built with.
 */
package com.mibenia.wallet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mibenia.wallet.vm.WalletRouteVM
import com.mibenia.wallet.views.wallet_route_sub_views.deposit.DepositOffersPage

internal class WalletBodyContent(private val viewModel: WalletRouteVM) {
    @Composable
    operator fun invoke(
        modifier: Modifier
    ) {
        DepositOffersPage(viewModel)
    }

}
