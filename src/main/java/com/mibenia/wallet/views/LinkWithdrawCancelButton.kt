/*
 * Throttled icon button showing the clear-input icon; its click runs VmActionLambda(viewModel, 3),
 * remembered so it is rebuilt only when viewModel changes.
 */
package com.mibenia.wallet.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.ThrottleIconButton
import com.mibenia.wallet.vm.LinkWithdrawAccountVM

@Composable
internal fun LinkWithdrawCancelButton(viewModel: LinkWithdrawAccountVM) = ThrottleIconButton(
    onClick = remember(viewModel) { VmActionLambda(viewModel, 3) },
    content = WalletIcons.clearInputIcon
)
