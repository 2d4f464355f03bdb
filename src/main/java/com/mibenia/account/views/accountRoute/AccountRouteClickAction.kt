/*
 * Turns a numeric index into one account action on the view model, usable as a click handler.
 */
package com.mibenia.account.views.accountRoute

import com.mibenia.account.vm.AccountRouteVM
import com.mibenia.common.utils.MessageType
import com.mibenia.common.utils.UiEvent
import com.mibenia.game.R
import resources.StringResources

class AccountRouteClickAction(
    val viewModel: AccountRouteVM,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        // Indices 2 and 3 differ only in the GoToWallet argument; 4 passes no MessageType, and any
        // unlisted index falls back to an Info snack.
        when (index) {
            0 -> viewModel.switchAccountBalanceVisibility()
            1 -> viewModel.getUserBalance()
            2 -> viewModel.uiEventBus.dispatch(UiEvent.GoToWallet(0))
            3 -> viewModel.uiEventBus.dispatch(UiEvent.GoToWallet(1))
            4 -> viewModel.showSnack(StringResources.getString(R.string.permission_denied))
            else -> viewModel.showSnack(StringResources.getString(R.string.feature_under_development), MessageType.Info)
        }
    }

}
