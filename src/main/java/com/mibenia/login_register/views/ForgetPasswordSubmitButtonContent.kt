package com.mibenia.login_register.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.login_register.vm.ForgetPasswordViewmodel

internal class ForgetPasswordSubmitButtonContent(
    private val viewModel: ForgetPasswordViewmodel
) {
    @Composable
    operator fun invoke() {
        // Remembered per viewModel, so repeated recompositions keep one click action for
        // the box to wrap.
        val onClick = remember(viewModel) { ForgetPasswordActions(viewModel, 7) }
        ThrottleClickableBox(
            onClick = { onClick() },
            content = LoginRegisterContent.clearIconThrottledContent
        )
    }
}
