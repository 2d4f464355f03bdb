/*
 * Chooses the eye image and its content description from the same loginPasswordVisible flag, so
 * the picture and the spoken label change together.
 */
package com.mibenia.account.views.security_question

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.mibenia.account.vm.SecurityQuestionVM
import com.mibenia.game.R

/**
 * Password visibility toggle icon, 24×24, larger than the 16×16 clear icon.
 */
internal class PasswordVisibilityIcon(
    private val viewModel: SecurityQuestionVM,
) {
    @Composable
    operator fun invoke(box: BoxScope) {
        // eye_open is used while the password is visible and eye_close while it is hidden. The
        // description names the action a tap performs, not the current state.
        val icon: Int = if (viewModel.loginPasswordVisible) {
            R.mipmap.eye_open
        } else {
            R.mipmap.eye_close
        }
        AsyncImage(
            icon,
            if (viewModel.loginPasswordVisible) "Hide password" else "Show password",
            Modifier.width(24.dp).height(24.dp),
        )
    }
}
