/*
 * Builds a throttled arrow button that opens the account picker by setting
 * showSelectXXXAccountBottomDialog to true. hideSelectAccountDialogAction sets the flag back to
 * false.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.wallet.vm.WalletRouteVM

fun (WalletRouteVM).selectAccountTrigger(): @Composable () -> Unit {
    return {
        ThrottleClickableBox(onClick = { showSelectXXXAccountBottomDialog = true }) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}
