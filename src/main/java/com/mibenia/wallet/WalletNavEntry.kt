package com.mibenia.wallet

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.common.routes.WalletNavKey

internal class WalletNavEntry(
    private val animationScope: w2_2,
) {
    @Composable
    operator fun invoke(key: WalletNavKey) {
        // The key is not passed on; the second argument is always null.
        WalletRouteScreen(animationScope, null)
    }
}
