package com.mibenia.login_register

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.login_register.vm.LoginRouteViewModel

internal class LoginInputsEffect(val viewModel: LoginRouteViewModel) {
    @Composable
    operator fun invoke() {
        // The click action is rebuilt when viewModel changes, so it never keeps an older
        // viewModel.
        val onClick = remember(viewModel) { LoginRouteActions(viewModel, 10) }
        ThrottleClickableBox(onClick = { onClick() }) {
            LoginRegisterSingletons.ClearIconPainterAlt()
        }
    }
}
