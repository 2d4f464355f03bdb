/*
 * Chooses the hint under the new withdraw password field from its current value, and draws it in
 * the hint colour only when a hint applies.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.account.vm.WithdrawalPasswordVM
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.isAscendingSequence
import com.mibenia.common.utils.isDescendingSequence
import com.mibenia.game.R

internal class NewPasswordHintText(
    private val viewModel: WithdrawalPasswordVM
) {
    @Composable
    operator fun invoke() {
        // An empty value gives empty_hint and 1 to 3 characters give
        // enter_4_digit_withdraw_password. Four or more characters go through the repeat and run
        // checks.
        val text = if (viewModel.newWithdrawPassword.length == 0) {
            stringResource(R.string.empty_hint)
        } else {
            if (viewModel.newWithdrawPassword.length < 4) {
                stringResource(R.string.enter_4_digit_withdraw_password)
            } else {
                val newWithdrawPassword = viewModel.newWithdrawPassword
                // Four equal digits count as a repeated pass, like a rising or falling run.
                var repeatedPass = true
                // The loop stops at the first character that differs from the first one. So 5555
                // and 55555 both stay repeated, while 5556 does not.
                for (i in newWithdrawPassword.indices) {
                    if (newWithdrawPassword[i] != viewModel.newWithdrawPassword[0]) {
                        repeatedPass = false
                        break
                    }
                }
                // Failing any of the three checks gives the error hint. Passing all of them leaves
                // text null, so no hint is drawn, and there is no upper length check.
                if (repeatedPass || isAscendingSequence(viewModel.newWithdrawPassword) ||
                    isDescendingSequence(viewModel.newWithdrawPassword)
                ) {
                    stringResource(R.string.enter_4_digit_withdraw_password_error)
                } else {
                    null
                }
            }
        }
        if (text != null) {
            Text(
                text,
                modifier = Modifier.padding(start = 12.dp, top = 4.dp),
                color = MaterialTheme.getExtendedColors().hintTextColor,
                fontSize = 14.sp,
            )
        }
    }
}
