/*
 * Chooses at most one hint line for the confirm withdraw password field from
 * confirmWithdrawPassword and newWithdrawPassword. It draws the hint with 12 start and 4 top
 * padding in the theme hint text colour, and draws nothing when every check passes and both
 * entries match.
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
import com.mibenia.common.utils.isAscendingSequence
import com.mibenia.common.utils.isDescendingSequence
import com.mibenia.game.R

class PasswordHintMessage(
    val viewModel: PasswordSettingVM
) {

    /**
     * The checks run in a fixed order: empty, then shorter than 4, then the weak-pattern checks,
     * then a mismatch with newWithdrawPassword. Length above 4 is not checked here.
     */
    @Composable
    operator fun invoke() {
        val confirm = viewModel.confirmWithdrawPassword
        val text = if (confirm.length == 0) {
            stringResource(R.string.empty_hint)
        } else if (confirm.length < 4) {
            // Any entry of 1 to 3 characters gets this hint; for example "12" stops here before
            // any pattern check.
            stringResource(R.string.enter_4_digit_withdraw_password)
        } else {
            // Every character is compared to the first; index 0 exists because length is at least
            // 4 here. For "7777" allSame is true and the error text is chosen, and "55555" gives
            // the same result since longer lengths are not rejected.
            val allSame = confirm.all { it == viewModel.confirmWithdrawPassword[0] }
            if (!allSame &&
                !isAscendingSequence(viewModel.confirmWithdrawPassword) &&
                !isDescendingSequence(viewModel.confirmWithdrawPassword)
            ) {
                // This is reached only when the entry passes the pattern checks, so a mismatch
                // hint never hides a weak-pattern hint.
                if (viewModel.newWithdrawPassword != viewModel.confirmWithdrawPassword) {
                    stringResource(R.string.password_not_match)
                } else {
                    null
                }
            } else {
                stringResource(R.string.enter_4_digit_withdraw_password_error)
            }
        }
        // A null text means the confirmation is acceptable and matches, so no Text is composed and
        // the hint takes no space.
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
