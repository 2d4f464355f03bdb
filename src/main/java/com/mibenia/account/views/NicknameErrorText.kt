/*
 * Shows one error line under the nickname field, choosing the message by testing the view model's
 * nickname in a fixed order. The order is: empty, longer than 20 characters, containing any
 * character other than ASCII letters and digits, and otherwise a general error string. Each branch
 * uses the same padding, color and size; only the string resource differs.
 */
package com.mibenia.account.views

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.account.vm.ChangeNicknameVM
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

internal class NicknameErrorText (private val viewModel:ChangeNicknameVM) {
    @Composable
    operator fun invoke(){
        // Only the first matching branch shows. A 25-character name with spaces gets the length
        // message, not the character warning.
        when {
            viewModel.nickname.isEmpty() -> {
                Text(
                    text = stringResource( R.string.empty_hint),
                    modifier = Modifier.padding(start = 33.dp, top = 4.dp),
                    color = MaterialTheme.getExtendedColors().errorText,
                    fontSize = 14.sp
                )
            }
            // length counts UTF-16 code units, so an emoji outside the Basic Multilingual Plane
            // counts as 2 toward the limit of 20.
            viewModel.nickname.length > 20 -> {
                Text(
                    text = stringResource( R.string.input_nickname_error1),
                    modifier = Modifier.padding(start = 33.dp, top = 4.dp),
                    color = MaterialTheme.getExtendedColors().errorText,
                    fontSize = 14.sp
                )
            }
            // Any character other than ASCII letters and digits
            Regex("[^A-Za-z0-9]").containsMatchIn(viewModel.nickname) -> {
                // For "ab_c", the underscore matches, so this warning shows.
                Text(
                    text = stringResource( R.string.input_nickname_warn),
                    modifier = Modifier.padding(start = 33.dp, top = 4.dp),
                    color = MaterialTheme.getExtendedColors().errorText,
                    fontSize = 14.sp
                )
            }
            else -> {
                // Reached only by a nickname of 1 to 20 ASCII letters and digits, such as
                // "abc123", which passes all three checks above.
                Text(
                    text = stringResource( R.string.input_nickname_error),
                    modifier = Modifier.padding(start = 33.dp, top = 4.dp),
                    color = MaterialTheme.getExtendedColors().errorText,
                    fontSize = 14.sp
                )
            }
        }
    }
}
