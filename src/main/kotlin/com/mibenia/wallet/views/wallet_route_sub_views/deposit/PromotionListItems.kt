/*
 * Renders the promotion at an index of a lazy list as a promotion card. The card is marked
 * selected when the promotion equals the view model's selectedPromotions. Three actions are
 * remembered: a selection action and a click handler for each view model and promotion, and one
 * terms-dialog action for each view model.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.model.Promotions
import com.mibenia.wallet.vm.WalletRouteVM

class PromotionListItems(
    private val viewModel: WalletRouteVM,
    private val promotions: List<Promotions>,
) {

    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        val promotion = promotions[index]
        val isSelected = promotion == viewModel.selectedPromotions

        val onAction = remember(viewModel, promotion) { SelectPromotionAction(viewModel, promotion) }

        val onShowTerms = remember(viewModel) { ShowTermsDialogAction(viewModel) }

        val onClick = remember(viewModel, promotion) { SelectPromotionHandler(viewModel, promotion) }

        promotionCards(
            onAction,
            isSelected,
            promotion,
            onShowTerms,
            onClick,
        )
    }
}
