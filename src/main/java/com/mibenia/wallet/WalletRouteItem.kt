/*
 * Renders the main wallet content as one lazy grid item by delegating to WalletSectionViews with
 * the held view model.
 */
package com.mibenia.wallet

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.mibenia.wallet.views.wallet_route_sub_views.WalletSectionViews
import com.mibenia.wallet.vm.WalletRouteVM

/**
 * Grid item wrapper for renderWalletContent(...).
 */
internal class WalletRouteItem(
    private val viewModel: WalletRouteVM,
) {
    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        // The item scope is not passed on; only the view model reaches renderWalletContent.
        WalletSectionViews.renderWalletContent(viewModel)
    }
}
