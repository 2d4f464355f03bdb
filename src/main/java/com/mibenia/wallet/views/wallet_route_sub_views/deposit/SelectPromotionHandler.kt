/*
 * Callback that overwrites the view model's selectedPromotions with the captured promotions each
 * time it runs, exactly like SelectPromotionAction.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

import com.mibenia.common.model.Promotions
import com.mibenia.wallet.vm.WalletRouteVM

internal class SelectPromotionHandler(
    val viewModel: WalletRouteVM,
    val promotions: Promotions
): () -> Unit {

    override fun invoke() {
        viewModel.selectedPromotions = promotions
    }
}
