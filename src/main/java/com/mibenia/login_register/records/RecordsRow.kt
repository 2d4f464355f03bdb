/*
 * Provides the label and value rows for record details, plus a balance formatter. DetailRow reads
 * a coroutine scope, the clipboard and the Hilt-provided FundsDetailsVM on each composition. It
 * hands them to the copy action only when copying is enabled. formatBalance formats the number
 * with a grouping pattern and puts it into the balance string resource.
 */
package com.mibenia.login_register.records

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.mibenia.common.extend.formatNumber
import com.mibenia.common.theme.appColors
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.FundsDetailsVM

/**
 * Label on the left and value on the right, pushed to opposite edges. When enableCopy is true, a
 * throttled copy icon puts rightText on the clipboard and sets a success prompt on the view model.
 */
// A fixed JVM name, so the Java restart lambda (RecordsParamsContent) can call it.
@JvmName("DetailRow")
@Composable
fun DetailRow(
    leftText: String,
    rightText: String,
    enableCopy: Boolean = false,
    rightTextColor: Color = MaterialTheme.appColors.valueText,
) {
    // The scope belongs to this composition, so any coroutine started in it is cancelled once the
    // row leaves the composition.
    val scope = rememberCoroutineScope()
    val clipboard = LocalClipboard.current
    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so rows under
    // the same owner share one FundsDetailsVM with the screen.
    val viewModel: FundsDetailsVM = hiltViewModel()
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
            Text(
                text = leftText,
                style = TextStyle(color = MaterialTheme.appColors.labelText, fontSize = 14.sp),
            )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Long values are cut to a single line with an ellipsis.
            Text(
                text = rightText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(color = rightTextColor, fontSize = 14.sp, fontWeight = FontWeight.Bold),
            )
                if (enableCopy) {
                    // Keyed on every value the action captures, so a changed rightText yields a
                    // new action instead of one that copies a stale value.
                    val onCopy = remember(scope, rightText, clipboard, viewModel) {
                        RecordsLaunchAction(scope, rightText, clipboard, viewModel)
                    }
                    ThrottleClickableBox(
                        onClick = { onCopy() },
                        content = CopyIconComposables.copyIcon
                        ,
                    )
                }
        }
    }
}
@Composable
fun formatBalance(balance: Double): String {
    // The pattern has no fraction digits and groups the integer digits in threes before the result
    // fills the balance string's placeholder.
    return stringResource(
        R.string.balance,
        formatNumber("###,###,###,##0", balance)
    )
}
