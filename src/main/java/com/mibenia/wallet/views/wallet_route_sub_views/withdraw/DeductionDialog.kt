/*
 * Renders the card body of a deduction warning: a failure icon, a three-part message built from
 * vm.unFinishValidAmount and vm.deduction, and confirm and cancel actions. Both amounts go through
 * the same grouping pattern before being substituted into string resources, and only the middle
 * part is emphasised. Each click handler is a WalletRouteDialogAction wrapped in remember(vm).
 * That way the callback object is rebuilt only when the view model changes, and the buttons get
 * the same onClick across recompositions.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.extend.formatNumber
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R
import com.mibenia.wallet.WalletRouteDialogAction
import com.mibenia.wallet.vm.WalletRouteVM

/**
 * Draws only the dialog card. Confirm and cancel both go through WalletRouteDialogAction: confirm
 * (22) closes the dialog and withdraws, cancel (23) only closes it.
 */
@Composable
fun DeductionDialog(vm: WalletRouteVM){

    // The outer 31dp padding sets the gap from the screen edges. clip comes before background so
    // the fill follows the 12dp rounded corners, and the inner padding then insets the content
    // from that fill.
    Column(
        modifier = Modifier
            .padding(horizontal = 31.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.getExtendedColors().dialogBackground)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Error Icon
        Image(
            painter = painterResource(id = R.mipmap.failed),
            contentDescription = "failed",
            modifier = Modifier
                .padding(bottom = 8.dp)
                .size(88.dp)
        )

        // Tip Text
        val annotatedString = buildAnnotatedString {
            // In DecimalFormat pattern syntax, "###,###,###,##0" groups digits in threes and keeps
            // at least one integer digit, so 1234567 reads 1,234,567 and 0 reads 0. The first
            // resource string receives the unfinished valid amount formatted this way.
            append(
                stringResource(
                    R.string.deduction_dialog_content1,
                    formatNumber("###,###,###,##0", vm.unFinishValidAmount)
                )
            )

            // The SpanStyle covers only text appended inside this block. The deduction sentence
            // therefore gets the emphasis color and bold weight, while the first and third parts
            // fall back to the bodyText color set on the Text below.
            withStyle(style = SpanStyle(color = MaterialTheme.getExtendedColors().emphasisText, fontWeight = FontWeight(700))) {
                // The deduction is formatted with the same pattern as the amount above, so both
                // numbers read alike.
                append(
                    stringResource(
                        R.string.deduction_dialog_content2,
                        formatNumber("###,###,###,##0", vm.deduction)
                    )
                )
            }
            // The closing part takes no format arguments and carries no span, so it uses the
            // default style.
            append(stringResource(R.string.deduction_dialog_content3))
        }

        // A line height of 18sp on 14sp text adds spacing when the centered message wraps.
        Text(
            text = annotatedString,
            fontSize = 14.sp,
            color = MaterialTheme.getExtendedColors().bodyText,
            lineHeight = 18.sp,
            textAlign = TextAlign.Center
        )

        // Confirm Button
        LabelButton(
            label = stringResource(R.string.confirm),
            enabled = true,
            modifier = Modifier
                .padding(top = 20.dp),
            height = 36.dp,
            onClick = remember(vm) { WalletRouteDialogAction(vm, 22) }
        )

        // Cancel Button
        ThrottleClickableBox(
            modifier = Modifier
                .padding(top = 8.dp),
            onClick = remember(vm) { WalletRouteDialogAction(vm, 23) }
        ) {
            // Cancel sends 23, while confirm sends 22.
            Text(
                text = stringResource(R.string.cancel),
                fontSize = 14.sp,
                color = MaterialTheme.getExtendedColors().secondaryText,
                textAlign = TextAlign.Center
            )
        }
    }
}
