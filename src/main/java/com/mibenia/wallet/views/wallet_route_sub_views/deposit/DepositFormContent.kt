/*
 * Builds the amount panel of the deposit form entirely from WalletRouteVM state. A title sits
 * above one input field, and the field's value, limit label, error suffix and trailing content all
 * come from the view model. The field is driven by vm.amountValue rather than local state, and
 * every edit is handed to WalletRouteLambda. DepositScreenContent and AmountLimitHint are called
 * with the view model first, and the composables they return are then invoked inside the field's
 * slots.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.extend.formatNumber
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.TextInputField
import com.mibenia.game.R
import com.mibenia.wallet.WalletRouteLambda
import com.mibenia.wallet.vm.WalletRouteVM

/**
 * Amount panel of the deposit form. Each keystroke goes to WalletRouteLambda selector 5, and the red
 * error state appears only after the user has edited the field and the amount is invalid, so an
 * untouched empty field is not flagged.
 */
@Composable
fun AmountSection(vm: WalletRouteVM) {
    // Only the top corners are rounded. clip comes before background so the panel colour follows
    // that shape, and padding comes after background so the colour also fills the padded area.
    // spacedBy puts 12dp between the title and the field.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(MaterialTheme.getExtendedColors().panelBackground)
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // amount 标题
        Text(
            text = stringResource(R.string.deposit_amount),
            fontSize = 14.sp,
            color = MaterialTheme.getExtendedColors().labelText
        )
        // amount 输入框
        TextInputField(
            value = vm.amountValue,
            onValueChange = { input -> WalletRouteLambda(vm, 5).invoke(input) },
            modifier = Modifier
                .height(44.dp)
                .fillMaxWidth(),
            label = stringResource(
                R.string.recharge_amount_limit,
                (vm.selectedRechargeType?.minMoney
                    ?.let { formatNumber("###,###,###,##0", it) })
                    ?: "",
                (vm.selectedRechargeType?.maxMoney?.let {
                    // The label fills recharge_amount_limit with the selected recharge type's min
                    // and max, each formatted with the grouping pattern ###,###,###,##0. When no
                    // recharge type is selected, or either bound is null, an empty string goes
                    // into that slot instead, so the label still renders.
                    formatNumber(
                        "###,###,###,##0",
                        it
                    )
                })
                    ?: ""
            ),
            shape = RoundedCornerShape(12.dp),
            leadingIcon = DepositLambdas.pesoLabel,
            trailingIcon = { DepositScreenContent(
                viewModel = vm
            )() },
            showSuffix = vm.isRechargeInputEdit && !vm.isAmountValueValid,
            suffix = {
                AmountLimitHint(vm = vm)()
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            textStyle = androidx.compose.ui.text.TextStyle(
                fontSize = 18.sp,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                color = MaterialTheme.getExtendedColors().highlightText,
                platformStyle = androidx.compose.ui.text.PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}
