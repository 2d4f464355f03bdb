/*
 * Puts the password visibility eye inside a ThrottleClickableBox whose click runs the
 * LoginRouteActions built from viewModel with the argument 5.
 */
package com.mibenia.login_register

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.login_register.vm.LoginRouteViewModel

internal class LoginRouteScaffold(
    private val viewModel: LoginRouteViewModel,
) {
    @Composable
    operator fun invoke() {
        val onClick = remember(viewModel) { LoginRouteActions(viewModel, 5) }
        // The content lambda hands its BoxScope receiver to PasswordVisibilityIcon, so the icon is
        // drawn inside the clickable box.
        ThrottleClickableBox(
            onClick = { onClick() },
            content = { PasswordVisibilityIcon(viewModel)(this) },
        )

    }
}
