/*
 * Builds the password visibility toggle: a throttled clickable box that flips
 * withdrawPasswordVisible on each tap and shows passwordEyeIcon(), whose image follows that flag.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import androidx.compose.runtime.Composable
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.wallet.vm.WalletRouteVM

fun (WalletRouteVM).passwordVisibilityToggle(): @Composable () -> Unit {
    return {
        ThrottleClickableBox(
            onClick = { withdrawPasswordVisible = withdrawPasswordVisible.not() },
            content = passwordEyeIcon()
        )
    }
}
