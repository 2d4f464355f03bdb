/*
 * Chooses which red hint appears under the confirm-password field, based only on the length of
 * viewModel.confirmPwd. All three branches use the same padding, color and size.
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
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R
import com.mibenia.login_register.vm.ForgetPasswordViewmodel

@Composable
internal fun ConfirmPasswordError(viewModel: ForgetPasswordViewmodel) {
    // An empty value shows input_phone_content_error1.
    if (viewModel.confirmPwd.isEmpty()) {
        Text(
            text = stringResource(id = R.string.input_phone_content_error1),
            modifier = Modifier.padding(start = 33.dp, top = 4.dp),
            color = MaterialTheme.extendedColors.error,
            fontSize = 14.sp
        )
    } else if (viewModel.confirmPwd.length in (8)..(16)) {
        Text(
            text = stringResource(id = R.string.confirm_pwd_error),
            modifier = Modifier.padding(start = 33.dp, top = 4.dp),
            color = MaterialTheme.extendedColors.error,
            fontSize = 14.sp
        )
    } else {
        Text(
            text = stringResource(id = R.string.input_password_error2),
            modifier = Modifier.padding(start = 33.dp, top = 4.dp),
            color = MaterialTheme.extendedColors.error,
            fontSize = 14.sp
        )
    }
}
