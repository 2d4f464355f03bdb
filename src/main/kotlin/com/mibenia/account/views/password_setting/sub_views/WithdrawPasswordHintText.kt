/*
 * Chooses one hint line for the withdraw password field from the current input and draws it only
 * when a hint applies. In withdrawMode the input is checked against the four-digit rules;
 * otherwise it is checked as a password of 6 to 16 characters.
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
import com.mibenia.common.utils.isAscendingSequence
import com.mibenia.common.utils.isDescendingSequence
import com.mibenia.game.R

internal class WithdrawPasswordHintText(
    val withdrawMode: Boolean,
    val viewModel: PasswordSettingVM,
) {
    @Composable
    operator fun invoke() {
        // text ends up null when the input passes every check, and then nothing is drawn.
        val text = if (withdrawMode) {
            // In withdraw mode, an empty input gives empty_hint and 1 to 3 characters give
            // enter_4_digit_withdraw_password. Four or more characters go through the repeat and
            // run checks, and there is no upper length limit.
            if (viewModel.currentWithdrawPassword.isEmpty()) {
                stringResource(R.string.empty_hint)
            } else if (viewModel.currentWithdrawPassword.length >= 4) {
                // A password of one repeated digit or a plain sequence is rejected.
                var allSame = true
                val password = viewModel.currentWithdrawPassword
                // Each character is compared with the first one, and the first mismatch clears
                // allSame and stops the loop. So 7777 stays all same, while 7778 does not.
                for (i in password.indices) {
                    if (password[i] != viewModel.currentWithdrawPassword[0]) {
                        allSame = false
                        break
                    }
                }
                if (allSame ||
                    isAscendingSequence(viewModel.currentWithdrawPassword) ||
                    isDescendingSequence(viewModel.currentWithdrawPassword)
                ) {
                    stringResource(R.string.enter_4_digit_withdraw_password_error)
                } else {
                    null
                }
            } else {
                stringResource(R.string.enter_4_digit_withdraw_password)
            }
        } else {
            // In the other mode, a length of 5 or 17 gives input_password_error3. A length from 6
            // to 16, such as 8, goes to containsLetterAndDigit, which decides between no hint and
            // input_password_error.
            if (viewModel.currentWithdrawPassword.isEmpty()) {
                stringResource(R.string.empty_hint)
            } else if (viewModel.currentWithdrawPassword.length >= 6 &&
                viewModel.currentWithdrawPassword.length <= 16
            ) {
                if (containsLetterAndDigit(viewModel.currentWithdrawPassword)) {
                    null
                } else {
                    stringResource(R.string.input_password_error)
                }
            } else {
                stringResource(R.string.input_password_error3)
            }
        }
        // Every hint passes the same modifier, hint colour and text size.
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
