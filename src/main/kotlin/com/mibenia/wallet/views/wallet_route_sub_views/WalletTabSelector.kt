package com.mibenia.wallet.views.wallet_route_sub_views

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mibenia.wallet.vm.WalletType

/**
 * Entry point for the wallet tab switch. It hands the selected type and callback to TabBoxContent.
 */
@Composable
fun WalletTabSelector(
    selected: WalletType,
    onSelected: (WalletType) -> Unit
) {
    // The content is skipped only when neither the selected type nor the callback changed.
    BoxWithConstraints(
        Modifier.fillMaxWidth(),
        content = { TabBoxContent(
            type = selected,
            onSelected = onSelected
        )(this) }
    )
}
