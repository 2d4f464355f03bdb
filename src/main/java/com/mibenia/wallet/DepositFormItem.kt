/*
 * Renders the deposit amount section as one lazy grid item, passing the held wallet view model
 * straight to AmountSection.
 */
package com.mibenia.wallet

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.mibenia.wallet.views.wallet_route_sub_views.deposit.AmountSection
import com.mibenia.wallet.vm.WalletRouteVM

/**
 * Grid item wrapper for AmountSection(...).
 */
internal class DepositFormItem(
    private val viewModel: WalletRouteVM,
) {
    /**
     * The grid item scope parameter is never read.
     */
    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        AmountSection(viewModel)
    }
}
