/*
 * Wires VerificationScreen to the view model: back runs VmActionLambda(viewModel, 1), and submit
 * launches submitDigitToken in scope. Both callbacks are remembered against their keys, so
 * recomposition reuses them.
 */
package com.mibenia.wallet.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.VerificationScreen
import com.mibenia.wallet.vm.LinkWithdrawAccountVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun LinkWithdrawScaffold(
    scope: CoroutineScope,
    viewModel: LinkWithdrawAccountVM
) = VerificationScreen(
    onBack = remember(viewModel) { VmActionLambda(viewModel, 1) },
    onClickSubmit = remember<(String) -> Unit>(scope, viewModel) {
        // Each entered token is submitted from a coroutine in the given scope
        { token -> scope.launch { viewModel.submitDigitToken(token) } }
    }
)
