/*
 * Wraps the small clear icon in a ThrottleClickableBox whose click runs the LoginRouteActions
 * built from viewModel with the argument 3.
 */
package com.mibenia.login_register

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.login_register.vm.LoginRouteViewModel

internal class LoginRouteButton(
    private val viewModel: LoginRouteViewModel,
) {
    @Composable
    operator fun invoke() {
        // Because remember is keyed on viewModel, one action object is kept across recompositions
        // and rebuilt only for a new view model.
        val onClick = remember(viewModel) { LoginRouteActions(viewModel, 3) }
        ThrottleClickableBox(
            onClick = { onClick() },
        ) {
            LoginRegisterSingletons.ClearIconSmall()
        }
    }
}
