package com.mibenia.wallet

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.common.routes.LinkWithdrawAccountNavKey
import com.mibenia.wallet.views.LinkWithdrawAccount

internal class LinkWithdrawAccountContent(
    private val animationScope: w2_2,
) {
    @Composable
    operator fun invoke(key: LinkWithdrawAccountNavKey) {
        // Only the account name and uwType are taken from the key; the view model is the default
        // one.
        val withdrawAccountName: String = key.withdrawAccountName
        val uwType: String = key.uwType
        LinkWithdrawAccount(animationScope, withdrawAccountName, uwType)
    }
}
