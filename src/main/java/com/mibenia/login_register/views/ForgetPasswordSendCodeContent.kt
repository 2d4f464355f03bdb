package com.mibenia.login_register.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.login_register.vm.ForgetPasswordViewmodel

internal class ForgetPasswordSendCodeContent(
    private val viewModel: ForgetPasswordViewmodel
) {
    @Composable
    operator fun invoke() {
        // Remembered per viewModel, so recomposition hands the box the same click action
        // rather than a new one each time.
        val onClick = remember(viewModel) { ForgetPasswordActions(viewModel, 6) }
        ThrottleClickableBox(onClick = { onClick() }) {
            LoginRegisterContent.clearIconPainterContent()
        }
    }
}
