/*
 * Draws a full-width, 70 dp high balance banner with a stretched background image behind a
 * left-padded, vertically centred column. The column holds a translucent label above a row with a
 * currency symbol, the amount and a PressScale button that passes its clicks to onRefresh. The
 * card holds no state of its own, so the amount shown changes only when the caller recomposes it
 * with a new balance.
 */
package com.mibenia.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

@Composable
fun AccountBalance(balance: Double, onRefresh: () -> Unit) {
    // The fixed 70 dp height is the area the background image fills and the column centres its two
    // lines in.
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(70.dp)) {
        Image(
            painter = painterResource(R.mipmap.balance_bg),
            contentDescription = "balance_bg",
            modifier = Modifier.fillMaxSize()
        )
        // Column is composed after Image inside the Box, so it draws on top of the background.
        Column(
            modifier = Modifier
                .padding(start = 20.dp)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center
        ) {
            // The label uses the balance colour at 0.8 alpha, so it is lighter than the
            // full-opacity amount row.
            Text(
                text = stringResource(R.string.account_balance),
                style = TextStyle(
                    color = MaterialTheme.getExtendedColors().balanceText.copy(alpha = 0.8f),
                    fontSize = 14.sp
                )
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A fixed symbol followed by a space, in the same size and colour as the amount
                // but not bold.
                Text(
                    text = "\u20B1 ",
                    style = TextStyle(
                        color = MaterialTheme.getExtendedColors().balanceText,
                        fontSize = 24.sp
                    )
                )
                // Uses Double.toString with no rounding or grouping, so 1500.0 shows as "1500.0"
                // and values of 10 million or more switch to exponent form such as "1.0E7".
                Text(
                    text = "$balance",
                    style = TextStyle(
                        color = MaterialTheme.getExtendedColors().balanceText,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.W700
                    )
                )
                // The 24 dp button sits 10 dp after the amount and is centred vertically with it.
                PressScale(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .size(24.dp),
                    onClick = { onRefresh() }
                )
            }
        }
    }
}
