package com.mibenia.wallet.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.throttleSurface
import com.mibenia.wallet.vm.LinkWithdrawAccountVM

/**
 * Remembered per view model, so recomposition keeps a single click action instance.
 */
@Composable
internal fun LinkWithdrawSubmitButton(viewModel: LinkWithdrawAccountVM) = throttleSurface(
    onClick = remember(viewModel) { VmActionLambda(viewModel, 2) },
    icon = WalletIcons.clearIcon
)
