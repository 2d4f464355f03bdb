/*
 * Shows one error line under the phone field, based on the number stored in the view model. An
 * empty number gives the first message and a number not starting with "09" gives the second. Any
 * other number gives the third message, formatted with its length. All three use the same padding,
 * color and font size.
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
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R
import com.mibenia.login_register.vm.LoginRouteViewModel

@Composable
internal fun PhoneErrorMessage(viewModel: LoginRouteViewModel) {
    if (viewModel.phone.length == 0) {
        Text(stringResource(R.string.input_phone_content_error1), Modifier.padding(start = 33.dp, top = 4.dp), MaterialTheme.extendedColors.textColor, fontSize = 14.sp)
    } else if (viewModel.phone.startsWith("09", false).not()) {
        Text(stringResource(R.string.input_phone_content_error2), Modifier.padding(start = 33.dp, top = 4.dp), MaterialTheme.extendedColors.textColor, fontSize = 14.sp)
    } else {
        // For example, a phone of "0912" shows error3 formatted with 4, while "091234567" shows it
        // formatted with 9.
        Text(stringResource(R.string.input_phone_content_error3, viewModel.phone.length), Modifier.padding(start = 33.dp, top = 4.dp), MaterialTheme.extendedColors.textColor, fontSize = 14.sp)
    }
}
