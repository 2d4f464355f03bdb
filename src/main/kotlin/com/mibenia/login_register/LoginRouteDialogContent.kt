/*
 * Builds the verification dialog body: VerificationScreen's back press runs a remembered
 * LoginRouteActions, and a submitted value goes to a LoginScreenEffectFactory bound to the
 * coroutine scope and view model.
 */
package com.mibenia.login_register

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.VerificationScreen
import com.mibenia.login_register.vm.LoginRouteViewModel
import kotlinx.coroutines.CoroutineScope

internal class LoginRouteDialogContent(
    private val viewModel: LoginRouteViewModel,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // The action is rebuilt only when viewModel changes; otherwise the stored one is reused.
        val onAction = remember(viewModel) { LoginRouteActions(viewModel, 8) }
        // Keyed on both scope and viewModel, so a change to either builds a fresh submit handler.
        val onValue = remember(scope, viewModel) { LoginScreenEffectFactory(scope, viewModel, 0) }
        VerificationScreen(onBack = { onAction() }, onClickSubmit = { onValue(it) })
    }
}
