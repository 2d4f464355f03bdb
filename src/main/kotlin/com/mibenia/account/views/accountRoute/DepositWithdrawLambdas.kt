/*
 * Holds two ready-made button bodies, one for deposit and one for withdraw. Each is a BoxScope
 * lambda that fills its box with a 24 icon at the start and bold themed text pushed to the end.
 * They differ only in icon, label, description and side padding.
 */
package com.mibenia.account.views.accountRoute

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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

import com.mibenia.common.theme.appColors

object DepositWithdrawLambdas {

    @JvmField
    val depositButtonLambda: @Composable BoxScope.() -> Unit = {
        // 31 on left and right; the vertical padding keeps its default.
        Row(
            modifier = Modifier
                .padding(start = 31.dp, end = 31.dp)
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The literal is the accessibility description; it is not shown on screen.
            Image(
                painterResource(com.mibenia.game.R.mipmap.recharge),
                "recharge",
                Modifier.size(24.dp),
            )

            // The weighted spacer takes all the width left after the icon and the text, so the
            // label sits against the end padding.
            Spacer(Modifier.weight(1f))
            // FontWeight(700) is the bold weight; the colour comes from the app theme, so it
            // follows theme changes.
            Text(
                stringResource(com.mibenia.game.R.string.deposit),
                style = TextStyle(
                    color = MaterialTheme.appColors.buttonText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                ),
            )
        }
    }

    @JvmField
    val withdrawButtonLambda: @Composable BoxScope.() -> Unit = {
        // Padding is 26 here against 31 for deposit.
        Row(
            modifier = Modifier
                .padding(start = 26.dp, end = 26.dp)
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With 26 padding on each side, a 160 wide box leaves 108 for the icon, spacer and
            // text, against 98 for deposit.
            Image(
                painterResource(com.mibenia.game.R.mipmap.withdraw),
                "withdraw",
                Modifier.size(24.dp),
            )

            Spacer(Modifier.weight(1f))
            // This style matches deposit exactly, so a style change must be made in both lambdas.
            Text(
                stringResource(com.mibenia.game.R.string.withdraw),
                style = TextStyle(
                    color = MaterialTheme.appColors.buttonText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                ),
            )
        }
    }

}
