/*
 * Single Function1 whose selector turns one untyped argument into a wallet-route effect: setting
 * view-model fields from user input, filling lazy lists from view-model lists, or handing loaded
 * data to the view model's load handlers. The argument is cast to the type the selector expects,
 * so a mismatched argument throws ClassCastException. Most branches return Unit, selectors 0 and 8
 * return new action objects without running them, and selectors 12 to 15 and the default return
 * the handler's result.
 */
package com.mibenia.wallet

import androidx.compose.foundation.lazy.LazyListScope
import com.mibenia.common.model.GetUwCheckResponse
import com.mibenia.common.model.Promotions
import com.mibenia.common.model.RechargeConfigResponse
import com.mibenia.common.model.UserBankMyResponse
import com.mibenia.wallet.vm.WalletRouteVM
import com.mibenia.wallet.vm.WalletType
import com.mibenia.wallet.views.wallet_route_sub_views.NullLambda2
import com.mibenia.wallet.views.wallet_route_sub_views.IndexedItemMapper
import com.mibenia.wallet.views.wallet_route_sub_views.RechargeTypeList
import com.mibenia.wallet.views.wallet_route_sub_views.WithdrawTypeListItem
import com.mibenia.wallet.views.wallet_route_sub_views.deposit.ListItemMapper as DepositListItemMapper
import com.mibenia.wallet.views.wallet_route_sub_views.deposit.NullResultFunction as DepositNullResultFunction
import com.mibenia.wallet.views.wallet_route_sub_views.deposit.PromotionListItems
import com.mibenia.wallet.views.wallet_route_sub_views.withdraw.ClearWithdrawPasswordAction
import com.mibenia.wallet.views.wallet_route_sub_views.withdraw.NullResultFunction
import com.mibenia.wallet.views.wallet_route_sub_views.withdraw.ListItemMapper
import com.mibenia.wallet.views.wallet_route_sub_views.withdraw.BankAccountItemContent

// Shared one-argument callback of the wallet route; [selector] picks the behaviour.
class WalletRouteLambda(
    private val viewModel: WalletRouteVM,
    private val selector: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(operand: Any?): Any? = when (selector) {
        // The argument is ignored, and the returned reset action runs only when its receiver calls
        // it.
        0 -> ResetWalletRouteAction(viewModel)
        1 -> {
            viewModel.confirmTheDetails = operand as Boolean
            Unit
        }
        2 -> {
            viewModel.selectedWalletType = operand as WalletType
            Unit
        }
        3 -> {
            val list = viewModel.rechargeList
            val lazy = operand as LazyListScope
            lazy.RechargeTypeList(list, viewModel)
            Unit
        }
        4 -> {
            val list = viewModel.withdrawTypeList
            val lazy = operand as LazyListScope
            // The null key makes items keyed by position, and each index is rendered by a new
            // WithdrawTypeListItem called with the item scope.
            lazy.items(list.size, null, IndexedItemMapper(list, NullLambda2), { index -> WithdrawTypeListItem(viewModel, list)(this, index) })
            Unit
        }
        5 -> {
            val input = operand as String
            viewModel.isRechargeInputEdit = true
            // Non-digit characters are dropped before parsing, so "1,500" becomes 1500, and empty
            // or overflowing input becomes 0.
            viewModel.amountValueInt = input.filter { it.isDigit() }.toLongOrNull() ?: 0L
            Unit
        }
        6 -> {
            val list = viewModel.promotions
            val lazy = operand as LazyListScope
            lazy.items(list.size, null, DepositListItemMapper(list, DepositNullResultFunction), { index -> PromotionListItems(viewModel, list)(this, index) })
            Unit
        }
        7 -> {
            // Only true clears the chosen promotion; false leaves it as is.
            if (operand as Boolean) {
                viewModel.selectedPromotions = null
            }
            Unit
        }
        8 -> ClearWithdrawPasswordAction(viewModel)
        9 -> {
            val input = operand as String
            viewModel.withdrawPasswordEdit = true
            // At most the first four characters are kept, so "123456" is stored as "1234".
            viewModel.withdrawPassword = input.take(4)
            Unit
        }
        10 -> {
            val list = viewModel.selectedUserBankMyList
            val lazy = operand as LazyListScope
            lazy.items(list.size, null, ListItemMapper(list, NullResultFunction)) { BankAccountItemContent(list, it, viewModel) }
            Unit
        }
        11 -> {
            val input = operand as String
            viewModel.withdrawAmountValueEdit = true
            // Uses the same digit filter as selector 5 but parses to an Int, so a value above
            // Int.MAX_VALUE becomes 0.
            viewModel.withdrawAmountValue = input.filter { it.isDigit() }.toIntOrNull() ?: 0
            Unit
        }
        // Loaded-data branches, with the default branch expecting a RechargeConfigResponse.
        12 -> viewModel.onDailyConfigLoaded(operand as List<Promotions>)
        13 -> viewModel.onUwCheckLoaded(operand as GetUwCheckResponse)
        14 -> viewModel.onUserBankMyLoaded(operand as List<UserBankMyResponse>)
        15 -> viewModel.onUserBalanceLoaded(operand as Double)
        else -> viewModel.onRechargeConfigLoaded(operand as RechargeConfigResponse)
    }
}
