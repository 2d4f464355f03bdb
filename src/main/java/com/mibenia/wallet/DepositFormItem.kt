package com.mibenia.wallet

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.mibenia.wallet.views.wallet_route_sub_views.deposit.DepositFormContent
import com.mibenia.wallet.vm.WalletRouteVM

/**
 * Grid item wrapper for DepositFormContent(...).
 */
internal class DepositFormItem(
    private val viewModel: WalletRouteVM,
) {
    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        // The form gets only the view model; the grid item scope is ignored.
        DepositFormContent(viewModel)
    }
}
