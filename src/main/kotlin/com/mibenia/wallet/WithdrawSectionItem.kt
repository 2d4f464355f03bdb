/*
 * Wraps WithdrawAccountSection as a lazy-grid item. The grid calls it with a LazyGridItemScope,
 * and it forwards only the animation spec and the WalletRouteVM it was built with.
 */
package com.mibenia.wallet

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.mibenia.wallet.views.wallet_route_sub_views.withdraw.WithdrawAccountSection
import com.mibenia.wallet.vm.WalletRouteVM

internal class WithdrawSectionItem(
    private val animationSpec: w2_2,
    private val viewModel: WalletRouteVM
) {
    /**
     * Grid item for the account section. The item argument is never read.
     */
    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        WithdrawAccountSection(
            animationSpec,
            viewModel
        )
    }
}
