package com.mibenia.wallet

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.mibenia.wallet.vm.WalletRouteVM
import com.mibenia.wallet.vm.WalletType

/**
 * Items of the wallet grid (3 columns). Every item spans the full row except the preset amount
 * chips of the deposit tab, three to a row. The selected tab decides which items follow the
 * balance and the tab area.
 */
internal class WalletRouteGridContent(
    private val navigator: w2_2,
    private val viewModel: WalletRouteVM,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val fullRow: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }
        scope.item(span = fullRow) { AccountBalanceItem(viewModel)(this) }
        scope.item(span = fullRow, content = WalletComposableSingletons.SpacerOneLambda)
        scope.item(span = fullRow) { WalletRouteItem(viewModel)(this) }
        scope.item(span = fullRow, content = WalletComposableSingletons.SpacerTwoLambda)
        if (viewModel.selectedWalletType == WalletType.Deposit) {
            scope.item(span = fullRow) { DepositRouteItem(viewModel)(this) }
            scope.item(span = fullRow, content = WalletComposableSingletons.SpacerThreeLambda)
            scope.item(span = fullRow) { DepositFormItem(viewModel)(this) }
            // The sources give no list of preset amounts; these values are this file's choice.
            val amounts = listOf(100, 200, 500, 1000, 2000, 5000)
            scope.items(amounts.size, itemContent = { index -> AmountChipItem(viewModel, amounts)(this, index) })
            scope.item(span = fullRow, content = WalletComposableSingletons.RoundedCardLambda)
            scope.item(span = fullRow, content = WalletComposableSingletons.DividerLambda)
            scope.item(span = fullRow, content = WalletComposableSingletons.DepositSectionLambda)
        } else {
            scope.item(span = fullRow, content = { WithdrawSectionItem(navigator, viewModel)(this) })
            scope.item(span = fullRow, content = { WithdrawButtonItem(navigator, viewModel)(this) })
            scope.item(span = fullRow, content = { ConfirmCheckboxItem(viewModel)(this) })
        }
    }
}
