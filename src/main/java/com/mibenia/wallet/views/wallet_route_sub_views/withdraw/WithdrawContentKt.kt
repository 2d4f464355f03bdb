/*
 * Builds the withdraw card from WalletRouteVM state: an amount field, a deduction row shown only
 * when a deduction exists, the final amount, a divider and a warning note. State flows one way:
 * each recomposition reads the VM's properties, and field edits go back through WalletRouteLambda,
 * so the VM owns every value shown. Navigation leaves through the replaceFundSourceWithReverify
 * callback, which one button calls directly and EventDispatchAction wraps for the other. All
 * amounts share the grouping pattern "###,###,###,##0" so they read alike.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.Divider
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.common.views.TextInputField
import com.mibenia.common.extend.formatNumber
import com.mibenia.common.views.EventDispatchAction
import app.navigation.NavigationEvent
import com.mibenia.game.R
import com.mibenia.wallet.WalletRouteLambda
import com.mibenia.wallet.vm.WalletRouteVM

// WithdrawContent
@Suppress("UNCHECKED_CAST")
@Composable
fun WithdrawContent(replaceFundSourceWithReverify: w2_2,
                    walletRouteVM: WalletRouteVM) {
    // Modifier order matters here: the first padding sits outside the clip and background, leaving
    // an unpainted 12 dp gap above the card, while the last padding sits inside the background and
    // insets the content.
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.getExtendedColors().cardBackground)
            .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 16.dp),
    ) {
        Text(
            text = stringResource(R.string.withdraw_amount),
            fontSize = 14.sp,
            color = MaterialTheme.getExtendedColors().titleText
        )
        // The text comes straight from the VM, and each edit is passed to WalletRouteLambda with
        // selector 11, so the field shows whatever the VM stores after handling the edit. Bottom
        // padding and showSuffix share one condition: with withdrawAmountValueEdit true and
        // withdrawAccountIsValid false, the padding drops to 0 dp and the status line takes that
        // space; in every other case the padding is 12 dp and no status line shows.
        TextInputField(
            value = walletRouteVM.withdrawAmount,
            onValueChange = { WalletRouteLambda(walletRouteVM, 11).invoke(it) },
            modifier = Modifier
                .padding(top = 8.dp, bottom = if (walletRouteVM.withdrawAmountValueEdit &&
                    !walletRouteVM.withdrawAccountIsValid
                ) 0.dp else 12.dp)
                .height(44.dp)
                .fillMaxWidth(),
            label = stringResource(R.string.withdraw_amount_range,
                formatNumber("###,###,###,##0", walletRouteVM.minWithdrawAmount),
                formatNumber("###,###,###,##0", walletRouteVM.maxWithdrawAmount)),
            showSuffix = walletRouteVM.withdrawAmountValueEdit && !walletRouteVM.withdrawAccountIsValid,
            leadingIcon = WithdrawSingletons.pesoSymbolLambda,
            // The status line sits under the field; "extract all" is the trailing action.
            suffix = { WithdrawStatusContent(walletRouteVM) },
            trailingIcon = withdrawRouteContent(walletRouteVM),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
        // Any nonzero deduction, negative included, shows this row; at 0 the whole row is skipped
        // and the final amount follows the field directly.
        if (walletRouteVM.deduction != 0) {
            // Deduction
            Row (
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // SpaceBetween on the outer row pushes this label group to the start and the
                // action group to the end.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = stringResource(R.string.deduction),
                        fontSize = 14.sp,
                        color = MaterialTheme.getExtendedColors().secondaryText
                    )
                    Text(
                        text = stringResource(R.string.balance,
                            formatNumber("###,###,###,##0", walletRouteVM.deduction)),
                        fontSize = 14.sp,
                        color = MaterialTheme.getExtendedColors().secondaryText,
                    )
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The warn icon sends GoToDeductionDetails through the
                    // `replaceFundSourceWithReverify` navigator passed in. "Check details" does the
                    // same through EventDispatchAction's default branch.
                    ThrottleClickableBox(
                        onClick = { replaceFundSourceWithReverify(NavigationEvent.GoToDeductionDetails) },
                        content = WithdrawSingletons.warnIconLambda
                    )
                    // remember is keyed on the navigator, so this click handler is built once and
                    // rebuilt only when a different navigator instance arrives. The cast to () ->
                    // Unit is unchecked, which is why the function suppresses that warning.
                    ThrottleClickableBox(
                        onClick = remember(replaceFundSourceWithReverify) {
                            EventDispatchAction(replaceFundSourceWithReverify, 18) as () -> Unit
                        },
                        content = WithdrawSingletons.checkDetailsLambda
                    )
                }
            }
        }
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.final_amount),
                fontSize = 14.sp,
                color = MaterialTheme.getExtendedColors().secondaryText
            )
            // Visibility depends on withdrawAmountValue while the printed figure is
            // withdrawAmountFinal, so the two VM fields must stay in step; with a value of 0, only
            // the label shows.
            if (walletRouteVM.withdrawAmountValue != 0) {
                Text(
                    text = stringResource(R.string.final_amount_value,
                        formatNumber("###,###,###,##0", walletRouteVM.withdrawAmountFinal)),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                    color = MaterialTheme.getExtendedColors().highlightText
                )
            }
        }
        Divider()
        // The warning note is always shown below the divider, in the theme's warning colour at 12
        // sp.
        Text(
            text = stringResource(R.string.withdraw_warn),
            style = TextStyle(
                color = MaterialTheme.getExtendedColors().warningText,
                fontSize = 12.sp
            ),
            modifier = Modifier
                .padding(top = 12.dp)
        )
    }
}
