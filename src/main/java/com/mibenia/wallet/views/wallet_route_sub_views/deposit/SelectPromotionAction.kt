/*
 * No-argument callback that, when invoked, stores its captured promotions as the view model's
 * selected promotions.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

import com.mibenia.common.model.Promotions
import com.mibenia.wallet.vm.WalletRouteVM

internal class SelectPromotionAction(
    val viewModel: WalletRouteVM,
    val promotions: Promotions
): () -> Unit {

    override fun invoke() {
        viewModel.selectedPromotions = promotions
    }
}
