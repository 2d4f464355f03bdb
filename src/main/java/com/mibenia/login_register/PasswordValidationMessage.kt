/*
 * Shows a red error line under the password field for the first check the view model's password
 * fails (empty, length outside 6–16, then containsLetterAndDigit); a password that passes all
 * three renders nothing.
 */
package com.mibenia.login_register

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.containsLetterAndDigit
import com.mibenia.game.R
import com.mibenia.login_register.vm.LoginRouteViewModel

internal class PasswordValidationMessage(
    private val viewModel: LoginRouteViewModel,
) {
    @Composable
    operator fun invoke() {
        if (viewModel.password.isEmpty()) {
            // Uses the same empty-input string resource as the account message.
            Text(
                text = stringResource(R.string.input_phone_content_error1),
                color = MaterialTheme.getExtendedColors().errorColor,
                fontSize = 14.sp,
                modifier = Modifier.padding(start = 33.dp, top = 4.dp),
            )
        } else if (viewModel.password.length < 6 || viewModel.password.length > 16) {
            // Both 6 and 16 pass: "abc12" (5 characters) or any 17-character password shows this
            // message.
            Text(
                text = stringResource(R.string.input_password_error1),
                color = MaterialTheme.getExtendedColors().errorColor,
                fontSize = 14.sp,
                modifier = Modifier.padding(start = 33.dp, top = 4.dp),
            )
        } else if (!containsLetterAndDigit(viewModel.password)) {
            // Only reached for 6–16 characters, so this message never appears together with the
            // length message.
            Text(
                text = stringResource(R.string.input_password_error),
                color = MaterialTheme.getExtendedColors().errorColor,
                fontSize = 14.sp,
                modifier = Modifier.padding(start = 33.dp, top = 4.dp),
            )
        }

    }
}
