/*
 * Shows a throttled clickable clear icon, drawn with ClearIconPainter, that runs LoginRouteActions
 * with kind 7. The action is remembered per viewModel, so it is rebuilt only when the view model
 * changes.
 */
package com.mibenia.login_register

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.login_register.vm.LoginRouteViewModel

@Composable
internal fun LoginRouteFooterContent(viewModel: LoginRouteViewModel) {
    val onClick = remember(viewModel) { LoginRouteActions(viewModel, 7) }
    ThrottleClickableBox(onClick = { onClick() }) {
        LoginRegisterSingletons.ClearIconPainter()
    }
}
