/*
 * Draws the 24dp eye inside the balance toggle, choosing open or closed artwork from
 * viewModel.accountBalanceVisibility at each composition; the content description stays "balance"
 * in both states.
 */
package com.mibenia.account.views.accountRoute

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mibenia.account.vm.AccountRouteVM
import com.mibenia.game.R

@Composable
fun VisibilityToggleIcon(viewModel: AccountRouteVM) {
    Image(
        painterResource(if (viewModel.accountBalanceVisibility) R.mipmap.account_eye_open else R.mipmap.account_eye_closed),
        contentDescription = "balance",
        Modifier.size(24.dp)
    )
}
