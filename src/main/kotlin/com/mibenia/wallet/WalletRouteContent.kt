/*
 * Holds an animation spec and a WalletRouteVM, so a caller can show the verify-account deposit
 * view by invoking this object with no arguments.
 */
package com.mibenia.wallet

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.wallet.vm.WalletRouteVM
import com.mibenia.wallet.views.wallet_route_sub_views.deposit.showVerifyAccount

internal class WalletRouteContent(
    private val animationSpec: w2_2,
    private val viewModel: WalletRouteVM,
) {
    @Composable
    operator fun invoke() {
        // Recomposes only when the inputs changed.
        showVerifyAccount(this.animationSpec, this.viewModel)
    }
}
