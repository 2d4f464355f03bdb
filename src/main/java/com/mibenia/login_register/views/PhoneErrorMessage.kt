/*
 * Returns a composable that always renders one of three error texts under the phone field. The
 * text is chosen from the flag and the view model's current phone.
 */
package com.mibenia.login_register.views

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R
import com.mibenia.login_register.vm.ForgetPasswordViewmodel

internal fun PhoneErrorMessage(
    forgetPasswordViewmodel: ForgetPasswordViewmodel,
    showPhoneError: State<Boolean>,
): @Composable () -> Unit = {

    val active = showPhoneError.value

    if (active && forgetPasswordViewmodel.phone.isEmpty()) {

        // All three texts share colour, size and padding, so only the message differs.
        Text(
            text = stringResource(R.string.input_phone_content_error1),
            color = MaterialTheme.getExtendedColors().errorText,
            fontSize = 14.sp,
            modifier = Modifier.padding(start = 33.dp, top = 4.dp)
        )
    } else if (!forgetPasswordViewmodel.phone.startsWith("09"))
    {
        // Reached whenever the first test fails, whether or not the flag is set. For example, an
        // empty phone with the flag false lands here, because empty text does not start with 09.
        Text(
            text = stringResource(R.string.input_phone_content_error2),
            color = MaterialTheme.getExtendedColors().errorText,
            fontSize = 14.sp,
            modifier = Modifier.padding(start = 33.dp, top = 4.dp)
        )
    }
    else {
        // Any phone starting with 09 gets this text, formatted with its length; for example,
        // 0912345 gives 7.
        Text(
            text = stringResource(
                R.string.input_phone_content_error3,
                forgetPasswordViewmodel.phone.length
            ),
            color = MaterialTheme.getExtendedColors().errorText,
            fontSize = 14.sp,
            modifier = Modifier.padding(start = 33.dp, top = 4.dp)
        )
    }
}
