/*
 * Asks the view model for balance, recharge config, daily config and getUwCheck data, in that
 * order.
 */
package com.mibenia.wallet

import com.mibenia.wallet.vm.WalletRouteVM

internal fun WalletRouteDataLoader(viewModel: WalletRouteVM) {
    viewModel.getUserBalance()
    viewModel.rechargeConfig()
    viewModel.dailyConfig()
    viewModel.getUwCheck()
}
