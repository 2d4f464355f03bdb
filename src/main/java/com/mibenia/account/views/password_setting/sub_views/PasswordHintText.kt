/*
 * Shows at most one red error line under the new login password field, judged from
 * viewModel.newPassword: an empty-field message, then a length message, then a format message
 * based on containsLetterAndDigit. A password that passes all three checks shows nothing.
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
import com.mibenia.common.theme.appColors
import com.mibenia.common.utils.containsLetterAndDigit
import com.mibenia.game.R

@Composable
internal fun PasswordHintText(
    viewModel: PasswordSettingVM
) {
    val password = viewModel.newPassword
    // The checks run in order and stop at the first hit, so a 7-character password gets the length
    // message even if it would also fail containsLetterAndDigit.
    if (password.isEmpty()) {
        //密码为空
        Text(
            text = stringResource(id = R.string.empty_hint),
            modifier = Modifier.padding(start = 12.dp, top = 4.dp),
            color = MaterialTheme.appColors.textError,
            fontSize = 14.sp
        )
    } else if (password.length < 8 || password.length > 16) {//长度为8-16
        //密码长度不对
        Text(
            text = stringResource(id = R.string.input_password_error2),
            modifier = Modifier.padding(start = 12.dp, top = 4.dp),
            color = MaterialTheme.appColors.textError,
            fontSize = 14.sp
        )
    } else if (!containsLetterAndDigit(password)) {
        //密码格式不对
        Text(
            text = stringResource(id = R.string.input_password_error),
            modifier = Modifier.padding(start = 12.dp, top = 4.dp),
            color = MaterialTheme.appColors.textError,
            fontSize = 14.sp
        )
    }
}
