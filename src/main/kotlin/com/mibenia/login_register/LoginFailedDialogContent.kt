/*
 * Renders the login-failed dialog body, passing the view model's failure tips to
 * LoginFailedContent along with a confirm callback that runs a LoginRouteActions remembered
 * against the view model.
 */
package com.mibenia.login_register

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.login_register.dialog_views.LoginFailedContent
import com.mibenia.login_register.vm.LoginRouteViewModel

internal class LoginFailedDialogContent(
    private val viewModel: LoginRouteViewModel
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        val loginFailedTips = viewModel.loginFailedTips
        val onConfirm = remember(viewModel) { LoginRouteActions(viewModel, 9) }
        LoginFailedContent(loginFailedTips, { onConfirm() })
    }
}
