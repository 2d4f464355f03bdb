package com.mibenia.wallet

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.mibenia.common.routes.WalletNavKey

internal class WalletNavEntry(
    private val animationScope: w2_2,
) {
    @Composable
    operator fun invoke(key: WalletNavKey) {
        // The key is not passed on; the view model comes from Hilt.
        WalletRouteScreen(animationScope, hiltViewModel())
    }
}
