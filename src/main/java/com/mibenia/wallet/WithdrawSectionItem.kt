/*
 * Adapts AccountSectionViews.renderAccountSection to a three-argument item callback that passes
 * the captured animationSpec and viewModel through and ignores the item argument. When changed
 * masked with 17 equals 16 and composer.t() is true, composer.v() runs instead.
 */
package com.mibenia.wallet

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.x0_2
import androidx.compose.runtime.y_2

import com.mibenia.wallet.views.wallet_route_sub_views.withdraw.AccountSectionViews
import com.mibenia.wallet.vm.WalletRouteVM

internal class WithdrawSectionItem(
    private val animationSpec: w2_2,
    private val viewModel: WalletRouteVM
) : Function3<x0_2, y_2, Int, Unit> {
    override fun invoke(item: x0_2, composer: y_2, changed: Int) {
        if (changed and 17 == 16 && composer.t()) {
            composer.v()
        } else {
            AccountSectionViews.renderAccountSection(
                animationSpec,
                viewModel,
                composer,
                WalletRouteVM.`$stable` shl 3
            )
        }
    }
}
