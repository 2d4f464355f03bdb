/*
 * Resets the view model's withdraw password to empty and clears its edit flag when this effect
 * result is disposed.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import androidx.compose.runtime.DisposableEffectResult
import com.mibenia.wallet.vm.WalletRouteVM

class ClearWithdrawPasswordAction(
    private val viewModel: WalletRouteVM,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.withdrawPassword = ""
        viewModel.withdrawPasswordEdit = false
    }
}
