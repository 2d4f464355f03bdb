package com.mibenia.wallet.views

import androidx.compose.animation.core.w2_2
import app.navigation.NavigationEvent
import com.mibenia.wallet.vm.LinkWithdrawAccountVM

/**
 * Success callback of userBankAdd: once the account is linked, the form page is closed and the
 * wallet underneath shows again.
 */
class WalletViewsCallback(
    private val viewModel: LinkWithdrawAccountVM,
    private val navigate: w2_2
) : () -> Unit {
    override fun invoke() {
        navigate.invoke(NavigationEvent.Back)
    }
}
