/*
 * Shows one saved bank account, picked from accounts by index, as a throttled clickable card that
 * runs SelectUserBankAction for it.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.mibenia.common.model.UserBankMyResponse
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.wallet.vm.WalletRouteVM

@Composable
fun BankAccountItemContent(
    accounts: List<UserBankMyResponse>,
    index: Int,
    viewModel: WalletRouteVM
) {
    // Index must lie within accounts, or the lookup throws.
    val bankAccount = accounts[index]
    val selected = bankAccount.id == viewModel.selectedUserBankMy?.id
    // The click action is remembered per account and view model pair, so it is rebuilt only when
    // either changes.
    ThrottleClickableBox(
        onClick = remember(bankAccount, viewModel) { SelectUserBankAction(bankAccount, viewModel) },
    ) {
        BankCardContent(bankAccount = bankAccount, viewModel = viewModel)
    }
}
