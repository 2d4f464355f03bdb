package com.mibenia.login_register.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.login_register.vm.ForgetPasswordViewmodel

@Composable
internal fun ForgetPasswordContent(viewModel: ForgetPasswordViewmodel) {
    // remember(viewModel) keeps the same click handler across recompositions. It is rebuilt only
    // when viewModel changes.
    ThrottleClickableBox(
        onClick = remember(viewModel) { ForgetPasswordActions(viewModel, 10) },
        content = { ConfirmPasswordEyeIcon(viewModel) }
    )
}
