/*
 * Shows the hint text under the withdrawal password field, chosen from the current password. An
 * empty password gets the empty hint, and one of one to three characters gets the
 * enter-four-digits hint. One of four or more characters gets the error hint only when it is weak,
 * and a strong one shows nothing.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.isAscendingSequence
import com.mibenia.common.utils.isDescendingSequence
import com.mibenia.game.R
import com.mibenia.wallet.vm.WalletRouteVM

class WithdrawPasswordHintContent(
    private val viewModel: WalletRouteVM,
) {
    @Composable
    operator fun invoke() {
        if (viewModel.withdrawPassword.isEmpty()) {
            Text(
                stringResource(R.string.empty_hint),
                Modifier.padding(
                    start = 12.dp,
                    top = 4.dp
                ),
                color = MaterialTheme.getExtendedColors().hintText,
                fontSize = 14.sp
            )
        } else if (viewModel.withdrawPassword.length >= 4) {
            val pwd = viewModel.withdrawPassword
            // A password made of one repeated character counts as weak.
            var isAllTheSame = true
            // Each character is compared with the first. For "1111" every comparison matches, so
            // the flag stays true and the error hint shows. For "1121" the loop stops at index 2.
            for (index in pwd.indices) {
                if (pwd[index] != viewModel.withdrawPassword[0]) {
                    isAllTheSame = false
                    break
                }
            }
            // A password also counts as weak when isAscendingSequence or isDescendingSequence
            // accepts it. All three checks run on the full text, so a password longer than four
            // characters is judged as a whole.
            if (isAllTheSame || isAscendingSequence(viewModel.withdrawPassword) || isDescendingSequence(viewModel.withdrawPassword)) {
                Text(
                    stringResource(R.string.enter_4_digit_withdraw_password_error),
                    Modifier.padding(
                        start = 12.dp,
                        top = 4.dp
                    ),
                    color = MaterialTheme.getExtendedColors().hintText,
                    fontSize = 14.sp
                )
            } else {
                // A strong password shows no hint.
            }
        } else {
            Text(
                stringResource(R.string.enter_4_digit_withdraw_password),
                Modifier.padding(
                    start = 12.dp,
                    top = 4.dp
                ),
                color = MaterialTheme.getExtendedColors().hintText,
                fontSize = 14.sp
            )
        }
    }
}
