/*
 * Works like LoginRouteButton but passes the argument 4, and uses
 * LoginRegisterSingletons.ClearIconClickable as the box content as is, rather than a new lambda.
 */
package com.mibenia.login_register

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.login_register.vm.LoginRouteViewModel

internal class LoginRouteContent(
    private val viewModel: LoginRouteViewModel,
) {
    @Composable
    operator fun invoke() {
        // The click lambda calls this remembered object, so every click reuses one instance until
        // viewModel changes.
        val onClick = remember(viewModel) { LoginRouteActions(viewModel, 4) }
        ThrottleClickableBox(
            onClick = { onClick() },
            content = LoginRegisterSingletons.ClearIconClickable,
        )
    }
}
