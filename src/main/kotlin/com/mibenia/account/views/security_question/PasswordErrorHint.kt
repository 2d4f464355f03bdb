/*
 * Checks loginPassword from SecurityQuestionVM on each composition and shows the first rule it
 * fails as one error line; a password that passes every rule shows nothing.
 */
package com.mibenia.account.views.security_question

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.account.vm.SecurityQuestionVM
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.containsLetterAndDigit
import com.mibenia.game.R

/**
 * Shows at most one error below the password field, in errorText colour at 14 size.
 */
internal class PasswordErrorHint(
    private val viewModel: SecurityQuestionVM,
) {
    @Composable
    operator fun invoke() {
        // The checks run in order and stop at the first match: empty, then length outside 6 to 16,
        // then the letter-and-digit test. Example: "abc" has length 3, so it gets
        // input_password_error3 before the content test is reached.
        val text = if (viewModel.loginPassword.length == 0) {
            stringResource(R.string.empty_hint)
        } else if (viewModel.loginPassword.length < 6 || viewModel.loginPassword.length > 16) {
            stringResource(R.string.input_password_error3)
        } else if (!containsLetterAndDigit(viewModel.loginPassword)) {
            stringResource(R.string.input_password_error)
        } else {
            // Only a length of 6 to 16 that also passes containsLetterAndDigit reaches this
            // branch.
            null
        }
        if (text != null) {
            Text(
                text,
                modifier = Modifier.padding(start = 12.dp, top = 4.dp),
                color = MaterialTheme.getExtendedColors().errorText,
                fontSize = 14.sp,
            )
        }
    }
}
