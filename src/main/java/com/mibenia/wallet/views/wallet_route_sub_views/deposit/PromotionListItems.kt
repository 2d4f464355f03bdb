/*
 * Renders one promotion card for a list index. invoke reads promotions[index] and marks it
 * selected when it equals viewModel.selectedPromotions. It builds PromotionCardAction and
 * SelectPromotionHandler from the view model and the promotion, and ShowTermsDialogAction from the
 * view model alone, then passes all of them with the promotion to promotionCards.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

import androidx.compose.foundation.lazy.w_2
import androidx.compose.runtime.y_2
import com.mibenia.common.model.Promotions
import com.mibenia.wallet.vm.WalletRouteVM

class PromotionListItems(
    private val viewModel: WalletRouteVM,
    private val promotions: List<Promotions>,
) : (w_2, Int, y_2, Int) -> Unit {

    override fun invoke(
        itemScope: w_2,
        index: Int,
        composer: y_2,
        cr: Int,
    ) {
        var dirty = cr
        if ((cr and 6) == 0) {
            dirty = (if (composer.L(itemScope)) 4 else 2) or cr
        }
        // Example: cr 0 with L true and j false gives dirty 4 or 16 = 20; 20 and 0x93 is 16, not
        // 146, so C gets true as its second argument.
        if ((cr and 0x30) == 0) {
            dirty = dirty or (if (composer.j(index)) 32 else 16)
        }
        if (composer.C(dirty and 1, (dirty and 0x93) != 146)) {
            // An index outside promotions throws IndexOutOfBoundsException, so the caller's item
            // count must match this list's size.
            val promotion = promotions[index]
            composer.M(662547947)
            val isSelected = promotion == viewModel.selectedPromotions

            composer.M(1822490925)
            val actionChanged = composer.m(viewModel) or composer.m(promotion)
            var actionValue = composer.h()
            if (actionChanged || actionValue === y_2.a_2.b) {
                actionValue = PromotionCardAction(viewModel, promotion)
                composer.E(actionValue)
            }
            val onAction = actionValue as () -> Unit
            composer.D()

            composer.M(1822496146)
            // Only m(viewModel) is checked here, while the other two lambdas also check promotion.
            val termsChanged = composer.m(viewModel)
            var termsValue = composer.h()
            if (termsChanged || termsValue === y_2.a_2.b) {
                termsValue = ShowTermsDialogAction(viewModel)
                composer.E(termsValue)
            }
            val onShowTerms = termsValue as () -> Unit
            composer.D()

            composer.M(1822498681)
            val clickChanged = composer.m(viewModel) or composer.m(promotion)
            var clickValue = composer.h()
            if (clickChanged || clickValue === y_2.a_2.b) {
                clickValue = SelectPromotionHandler(viewModel, promotion)
                composer.E(clickValue)
            }
            val onClick = clickValue as () -> Unit
            composer.D()

            promotionCards(
                onAction,
                isSelected,
                promotion,
                onShowTerms,
                onClick,
                composer,
                Promotions.`$stable` shl 6,
            )
            // This D pairs with the M(662547947) at the top of the branch.
            composer.D()
        } else composer.v()
    }
}
