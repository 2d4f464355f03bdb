/*
 * Picks at most one hint line for the confirm password field from the view model's confirmPassword
 * and newPassword. It draws the hint in the theme hint colour with 12 start and 4 top padding, and
 * draws nothing when all checks pass.
 */
package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.containsLetterAndDigit
import com.mibenia.game.R

/**
 * Checks run in order: empty, length 8 to 16 inclusive, containsLetterAndDigit, then
 * equality with newPassword. The first failure picks the text, and passing all shows nothing.
 */
internal class ConfirmPasswordHintText(
    val viewModel: PasswordSettingVM,
) {
    @Composable
    operator fun invoke() {
        val text = if (viewModel.confirmPassword.isEmpty()) {
            // An empty field shows empty_hint before any length check, so length 0 never reaches
            // the range test.
            stringResource(R.string.empty_hint)
        } else if (viewModel.confirmPassword.length >= 8 &&
            viewModel.confirmPassword.length <= 16
        ) {
            if (containsLetterAndDigit(viewModel.confirmPassword)) {
                // This is reached only once the confirmation passes the format checks, so a
                // mismatch hint never hides a format problem.
                if (viewModel.newPassword != viewModel.confirmPassword) {
                    stringResource(R.string.password_not_match)
                } else {
                    // Null means the entry is valid and matches, so no Text is composed and the
                    // hint takes no space.
                    null
                }
            } else {
                stringResource(R.string.input_password_error)
            }
        } else {
            // Covers lengths 1 to 7 and 17 or more. For example, a 7-character entry and a
            // 20-character entry both land here.
            stringResource(R.string.input_password_error2)
        }
        if (text != null) {
            Text(
                text,
                modifier = Modifier.padding(start = 12.dp, top = 4.dp),
                color = MaterialTheme.getExtendedColors().hintColor,
                fontSize = 14.sp,
            )
        }
    }
}
