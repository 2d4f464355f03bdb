package com.mibenia.wallet

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.mibenia.common.views.AccountBalance
import com.mibenia.wallet.vm.WalletRouteVM

/**
 * Grid item wrapper for AccountBalance(...).
 */
internal class AccountBalanceItem(
    private val viewModel: WalletRouteVM,
) {
    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        // The balance is read on each recomposition, and the refresh is a reference bound to this
        // view model.
        val accountBalance: Double = viewModel.accountBalance
        val refresh: () -> Unit = viewModel::getUserBalance
        AccountBalance(accountBalance, refresh)
    }
}
