/*
 * Shows at most one hint line under the current password field, chosen from the view model's
 * currentPassword. All three hints share the same padding, color and 14sp size and differ only in
 * their string resource. A value that passes every check renders nothing.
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

internal class CurrentPasswordHint(val viewModel : PasswordSettingVM) {
    @Composable
    operator fun invoke() {
        // Only the first failing rule shows a hint: empty, then a length outside 6 to 16
        // inclusive, then the letter-and-digit rule. For example, 5 or 17 characters give the
        // length hint, while "abcdef" passes the length check and reaches 
        if ((viewModel.currentPassword.isEmpty())){
            // 空字元
            Text(
                stringResource(R.string.empty_hint),
                modifier  = Modifier
                    .padding(start = 12.dp, top = 4.dp),
                color = MaterialTheme.extendedColors.axis_color,
                fontSize = 14.sp
            )
        } else if(viewModel.currentPassword.length < 6 || viewModel.currentPassword.length > 16){
            // 密碼長度 < 6 || 密碼長度 > 16
            Text(
                stringResource(R.string.input_password_error3),
                modifier  = Modifier
                    .padding(start = 12.dp, top = 4.dp),
                color = MaterialTheme.extendedColors.axis_color,
                fontSize = 14.sp
            )
        } else if ((!containsLetterAndDigit(viewModel.currentPassword))){

            // This branch is reached only when the length is 6 to 16 and containsLetterAndDigit
            // returns false.
            Text(
                stringResource(R.string.input_password_error),
                modifier  = Modifier
                    .padding(start = 12.dp, top = 4.dp),
                color = MaterialTheme.extendedColors.axis_color,
                fontSize = 14.sp
            )
        } else {
            // empty view
        }
    }

}
