/*
 * Wraps the confirm-password eye icon in a throttled clickable box.
 */
package com.mibenia.login_register.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.login_register.vm.ForgetPasswordViewmodel

@Composable
internal fun ForgetPasswordContent(viewModel: ForgetPasswordViewmodel) {
    // Keyed on viewModel, so one ForgetPasswordActions instance is kept for each view model across
    // recompositions.
    val onClick = remember(viewModel) { ForgetPasswordActions(viewModel, 10) }
    ThrottleClickableBox(
        onClick = { onClick() },
        content = { ConfirmPasswordEyeIcon(viewModel) }
    )
}
