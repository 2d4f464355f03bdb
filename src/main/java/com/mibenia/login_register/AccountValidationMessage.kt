/*
 * Shows exactly one red error line under the account field, picked from the view model's account
 * text by checks tried in order: empty, longer than 20 characters, any non-alphanumeric character,
 * and otherwise a fallback message.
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
import com.mibenia.game.R
import com.mibenia.login_register.vm.LoginRouteViewModel

internal class AccountValidationMessage(
    private val viewModel: LoginRouteViewModel,
) {
    @Composable
    operator fun invoke() {
        if (viewModel.account.isEmpty()) {
            // Empty is checked first, so the length and character checks never see an empty
            // string.
            Text(
                text = stringResource(R.string.input_phone_content_error1),
                color = MaterialTheme.getExtendedColors().errorColor,
                fontSize = 14.sp,
                modifier = Modifier.padding(start = 33.dp, top = 4.dp),
            )
        } else if (viewModel.account.length > 20) {
            // Length wins over the character check: a 25-character account containing spaces shows
            // this message, not the warning.
            Text(
                text = stringResource(R.string.input_account_error1),
                color = MaterialTheme.getExtendedColors().errorColor,
                fontSize = 14.sp,
                modifier = Modifier.padding(start = 33.dp, top = 4.dp),
            )
        } else if (viewModel.account.contains("[^A-Za-z0-9]".toRegex())) {
            // The regex matches any character outside ASCII letters and digits, so "ab_1" or "é"
            // lands here.
            Text(
                text = stringResource(R.string.input_account_warn),
                color = MaterialTheme.getExtendedColors().errorColor,
                fontSize = 14.sp,
                modifier = Modifier.padding(start = 33.dp, top = 4.dp),
            )
        } else {
            // Reached by any account of 1–20 ASCII letters and digits, such as "abc123".
            Text(
                text = stringResource(R.string.input_account_error),
                color = MaterialTheme.getExtendedColors().errorColor,
                fontSize = 14.sp,
                modifier = Modifier.padding(start = 33.dp, top = 4.dp),
            )
        }

    }
}
