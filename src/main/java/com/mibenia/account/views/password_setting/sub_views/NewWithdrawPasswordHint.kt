/*
 * Shows at most one hint under the new withdraw password field, based on newWithdrawPassword. An
 * empty value gets the empty hint and a value under 4 characters gets the length hint. A value
 * made of one repeated character, or flagged by either sequence check, gets the error hint;
 * otherwise nothing renders.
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
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.utils.containsLetterAndDigit
import com.mibenia.common.utils.isAscendingSequence
import com.mibenia.common.utils.isDescendingSequence
import com.mibenia.game.R

internal class NewWithdrawPasswordHint(val viewModel : PasswordSettingVM) {
    @Composable
    operator fun invoke() {
        if (viewModel.newWithdrawPassword.isEmpty()){
            Text(
                stringResource(R.string.empty_hint),
                modifier  = Modifier
                    .padding(start = 12.dp, top = 4.dp),
                color = MaterialTheme.extendedColors.axis_color,
                fontSize = 14.sp
            )
        } else if (viewModel.newWithdrawPassword.length < 4){
            // This covers lengths 1 to 3, such as "123". There is no upper bound here, so "12345"
            // falls through to the pattern checks.
            Text(
                stringResource(R.string.enter_4_digit_withdraw_password),
                modifier  = Modifier
                    .padding(start = 12.dp, top = 4.dp),
                color = MaterialTheme.extendedColors.axis_color,
                fontSize = 14.sp
            )
        } else {
            // The earlier branches guarantee the value is non-empty, so sequence[0] exists. Each
            // character is compared with the first, and the loop stops at the first mismatch. For
            // example, "7777" stays true, while "7717" turns false at index 2.
            val sequence = viewModel.newWithdrawPassword
            var isSameNumber : Boolean = true
            for (element in sequence) {
                if (element != sequence[0]) {
                    isSameNumber  = false
                    break
                }
            }
            // Any one of the three conditions shows the error.
            if (isSameNumber || (isAscendingSequence(viewModel.newWithdrawPassword) || isDescendingSequence(viewModel.newWithdrawPassword))){
                Text(
                    stringResource(R.string.enter_4_digit_withdraw_password_error),
                    modifier  = Modifier
                        .padding(start = 12.dp, top = 4.dp),
                    color = MaterialTheme.extendedColors.axis_color,
                    fontSize = 14.sp
                )
            }
        }

    }

}
