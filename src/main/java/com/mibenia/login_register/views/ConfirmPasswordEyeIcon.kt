/*
 * Shows a 24 dp eye icon whose image follows viewModel.confirmPasswordVisible.
 */
package com.mibenia.login_register.views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.mibenia.game.R
import com.mibenia.login_register.vm.ForgetPasswordViewmodel

@Composable
internal fun BoxScope.ConfirmPasswordEyeIcon(viewModel: ForgetPasswordViewmodel) {
    AsyncImage(
        model = if (viewModel.confirmPasswordVisible) R.mipmap.eye_open else R.mipmap.eye_close,
        contentDescription = if (viewModel.confirmPasswordVisible) "Hide password" else "Show password",
        modifier = Modifier.width(24.dp).height(24.dp)
    )
}
