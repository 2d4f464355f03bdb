/*
 * Renders the promotions section as one lazy grid item, forwarding the held wallet view model to
 * promotionsSection.
 */
package com.mibenia.wallet

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.mibenia.wallet.views.wallet_route_sub_views.deposit.promotionsSection
import com.mibenia.wallet.vm.WalletRouteVM

/**
 * Grid item wrapper for promotionsSection(...).
 */
internal class DepositRouteItem(
    private val viewModel: WalletRouteVM,
) {
    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        // The item scope is not passed on; only the view model is.
        promotionsSection(viewModel)
    }
}
