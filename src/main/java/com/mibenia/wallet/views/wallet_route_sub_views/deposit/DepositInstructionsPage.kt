/*
 * Shows a fixed deposit instructions block: a bold title followed by two rows of body text. The
 * second row ends in tappable text that finishes the hosting activity. That activity is found from
 * the composition's context and remembered for it.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.extend.findActivity
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R

@Composable
fun DepositInstructionsPage() {
    val context = LocalContext.current
    // The activity lookup is kept per context so it is not repeated on every recomposition. The
    // result can be null, and then a tap does nothing.
    val activity = remember(context) {
        context.findActivity()
    }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The title uses the title color and weight 600, which sets it apart from the body rows
        // below.
        Text(text = stringResource(id = R.string.deposit_instructions), color = MaterialTheme.extendedColors.titleText, fontSize = 14.sp, fontWeight = FontWeight.W600)
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top
        ) {
            // The number is its own Text, so a wrapped instruction stays to the right of it. Top
            // alignment keeps the number level with the first line.
            Text(text = "1.", color = MaterialTheme.extendedColors.bodyText, fontWeight = FontWeight.W400, fontSize = 14.sp)
            Text(text = stringResource(id = R.string.deposit_instructions1), color = MaterialTheme.extendedColors.bodyText, fontWeight = FontWeight.W400, fontSize = 14.sp)
        }
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top
        ) {
            // This row pairs plain text with a tappable continuation placed after it.
            Text(text = stringResource(
                id = R.string.deposit_instructions2_1), color = MaterialTheme.extendedColors.bodyText, fontWeight = FontWeight.W400, fontSize = 14.sp)
            // Tapping finishes the activity, which closes the screen hosting these instructions.
            ThrottleClickableBox(
                modifier = Modifier
                    .padding(start = 5.dp),
                onClick = {
                    activity?.finish()
                }
            ) {
                // No color is passed here, unlike the other texts, so this text takes the default
                // content color.
                Text(text = stringResource(id = R.string.deposit_instructions2_2), fontSize = 14.sp)
            }
        }
    }
}
