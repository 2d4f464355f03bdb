package com.mibenia.login_register.kyc_verify.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.birthdayPicker
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

internal fun FillInfoScreenContent(
    viewModel: KycVerifyFillInfoVM
): @Composable () -> Unit {
    // Draws the birthday picker. Cancel goes to KycFillInfoDismissAction, and the picked value
    // goes to FormEventHandler.
    return {
        // Both handlers are cached against viewModel alone and are rebuilt when it changes.
        val onCancel = remember(viewModel) { KycFillInfoDismissAction(viewModel, 14) }
        val onSure = remember(viewModel) {
            FormEventHandler(
                viewModel,
                8
            )
        }
        birthdayPicker(
            { onCancel() },
            { onSure(it) }
        )
    }
}
