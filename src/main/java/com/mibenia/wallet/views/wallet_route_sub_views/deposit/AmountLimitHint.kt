/*
 * Shows an error-colored hint under the recharge amount input, reading its state from the wallet
 * view model on each recomposition. It shows the empty-input message when the user is editing and
 * the amount is zero. In every other case it shows the selected recharge type's minimum and
 * maximum amounts in the range message.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.extend.formatNumber
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R
import com.mibenia.wallet.vm.WalletRouteVM

/**
 * 金额限制提示文案
 */
internal class AmountLimitHint(@JvmField val vm: WalletRouteVM) {
    /**
     * The invoke operator lets callers render the hint by calling the instance like a composable
     * function.
     */
    @Composable
    operator fun invoke() {
        // The zero-amount message needs both conditions, so a zero amount before any editing falls
        // through to the range message.
        if (vm.amountValueInt == 0L && vm.isRechargeInputEdit) {
            Text(
                text = stringResource(id = R.string.empty_hint),
                modifier = Modifier
                    .padding(top = 4.dp),
                color = MaterialTheme.extendedColors.errorText,
                fontSize = 14.sp
            )
        } else {
            // A missing recharge type or missing bound becomes an empty string, so the range
            // message still renders with that slot blank. The pattern is written in decimal-format
            // notation, which groups digits in threes and shows no decimals.
            val minMoneyStr = vm.selectedRechargeType?.minMoney?.let { formatNumber("###,###,###,##0", it) } ?: ""
            val maxMoneyStr = vm.selectedRechargeType?.maxMoney?.let { formatNumber("###,###,###,##0", it) } ?: ""
            // Both branches use the same padding, color and size, so switching messages does not
            // shift the layout.
            Text(
                text = stringResource(
                    id = R.string.recharge_amount_limit_error,
                    minMoneyStr,
                    maxMoneyStr
                ),
                modifier = Modifier
                    .padding(top = 4.dp),
                color = MaterialTheme.extendedColors.errorText,
                fontSize = 14.sp
            )
        }
    }
}
