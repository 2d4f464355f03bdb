/*
 * Builds the eye image that the withdraw password toggle shows, as content for a box.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.mibenia.game.R
import com.mibenia.wallet.vm.WalletRouteVM

fun (WalletRouteVM).passwordEyeIcon(): @Composable BoxScope.() -> Unit {
    return {
        // withdrawPasswordVisible is read when the content runs. While the password is visible it
        // shows the open eye with "Hide password", and while hidden the closed eye with "Show
        // password", so the description names what a tap will do.
        AsyncImage(
            modifier = Modifier.width(24.dp).height(24.dp),
            model = if (withdrawPasswordVisible) R.mipmap.eye_open else R.mipmap.eye_close,
            contentDescription = if (withdrawPasswordVisible) "Hide password" else "Show password"
        )
    }
}
