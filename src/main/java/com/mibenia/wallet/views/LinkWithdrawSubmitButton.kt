/*
 * Throttled icon button showing the clear icon; its click runs VmActionLambda(viewModel, 2),
 * remembered so it is rebuilt only when viewModel changes.
 */
package com.mibenia.wallet.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.ThrottleIconButton
import com.mibenia.wallet.vm.LinkWithdrawAccountVM

@Composable
internal fun LinkWithdrawSubmitButton(viewModel: LinkWithdrawAccountVM) = ThrottleIconButton(
    onClick = remember(viewModel) { VmActionLambda(viewModel, 2) },
    content = WalletIcons.clearIcon
)
