/*
 * Adapts WithdrawContent to a lazy-grid item slot. The grid supplies its LazyGridItemScope, but
 * the content gets only the animation spec and the WalletRouteVM captured when the object was
 * built.
 */
package com.mibenia.wallet

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.mibenia.wallet.views.wallet_route_sub_views.withdraw.WithdrawContent
import com.mibenia.wallet.vm.WalletRouteVM

internal class WithdrawButtonItem(
    private val animationSpec: w2_2,
    private val viewModel: WalletRouteVM
) {
    /**
     * Grid item for the withdraw content. The item argument is never read.
     */
    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        WithdrawContent(
            animationSpec,
            viewModel
        )
    }
}
