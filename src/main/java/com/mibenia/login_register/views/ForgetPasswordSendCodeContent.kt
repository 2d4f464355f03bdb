package com.mibenia.login_register.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.throttleSurface
import com.mibenia.login_register.vm.ForgetPasswordViewmodel

internal class ForgetPasswordSendCodeContent(
    private val viewModel: ForgetPasswordViewmodel
) {
    @Composable
    operator fun invoke() {
        // Remembered per viewModel, so recomposition hands throttleSurface the same click action
        // rather than a new one each time.
        val onClick = remember(viewModel) { ForgetPasswordAction(viewModel, 6) }
        throttleSurface(onClick, 0L, false, clearIconPainterContent)
    }
}
