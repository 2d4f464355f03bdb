/*
 * Shows at most one error line under the password field, in the theme's highlight color. It picks
 * the first rule that fails, checked in order: empty, then length, then letter-and-digit mix. When
 * the password passes every rule, nothing is drawn.
 */
package com.mibenia.login_register.views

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
import com.mibenia.login_register.vm.ForgetPasswordViewmodel

/**
 * 密码校验展示UI组件
 */
@Composable
internal fun PasswordValidationMessage(vm: ForgetPasswordViewmodel) {
    // Branch order matters: an empty password would also fail the length check, so emptiness is
    // tested first to get its own message.
    when {
        vm.password.isEmpty()-> Text(
            text = stringResource(R.string.input_phone_content_error1),
            color = MaterialTheme.getExtendedColors().highlight,
            fontSize = 14.sp,
            modifier = Modifier.padding(start = 33.dp, top = 4.dp)
        )

        // Valid lengths are 8 to 16 inclusive. For example, 7 or 17 characters show this message,
        // while 8 or 16 do not.
        vm.password.length<8||vm.password.length>16-> Text(
        text = stringResource(R.string.input_password_error2),
        color = MaterialTheme.getExtendedColors().highlight,
        fontSize = 14.sp,
        modifier = Modifier.padding(start = 33.dp, top = 4.dp)
        )

        // Reached only when the length is valid; containsLetterAndDigit decides what counts as
        // mixing letters and digits.
        !containsLetterAndDigit(vm.password) -> Text(
        text = stringResource(R.string.input_password_error),
        color = MaterialTheme.getExtendedColors().highlight,
        fontSize = 14.sp,
        modifier = Modifier.padding(start = 33.dp, top = 4.dp)
        )
    }
}
