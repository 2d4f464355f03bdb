/*
 * Lays out the KYC prompt sheet for the withdraw flow: a title, an explanatory text and a picture
 * stacked with 20dp gaps, then two buttons side by side. The later button's action is built by
 * WalletRouteDialogAction and cached with remember(vm). The verify button passes
 * NavigationEvent.GoToKYCVerify to navController.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.getHorizontalPadding
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.OptionButton
import com.mibenia.game.R
import app.navigation.NavigationEvent
import com.mibenia.wallet.WalletRouteDialogAction
import com.mibenia.wallet.vm.WalletRouteVM

/**
 * KYC prompt in the withdraw flow. "Later" only closes the sheet (selector 25); "verify now"
 * navigates to KYC verification.
 */
@Composable
fun WithdrawKycSection(navController: w2_2, vm: WalletRouteVM) {
    // Only the top corners are rounded, so the sheet meets the bottom edge squarely. The bottom
    // padding is getHorizontalPadding() plus 28dp, so it grows with whatever that helper returns.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 16.dp, topEnd = 16.dp, bottomStart = 0.dp, bottomEnd = 0.dp
                )
            )
            .background(MaterialTheme.getExtendedColors().sheetBackground)
            .padding(start = 18.dp, top = 16.dp, end = 18.dp, bottom = getHorizontalPadding() + 28.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.kyc_title),
            color = MaterialTheme.getExtendedColors().primaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )

        Text(
            text = stringResource(R.string.kyc_content),
            color = MaterialTheme.getExtendedColors().secondaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp
        )

        Image(
            painter = painterResource(R.mipmap.kyc_picture),
            contentDescription = "kyc_picture"
        )

        // Both buttons take weight(1f), so they split the row width equally after the 10dp gap.
        // For example, a 340dp row gives each button (340 - 10) / 2 = 165dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // remember(vm) builds the dialog action once per vm instance instead of on every
            // recomposition.
            LabelButton(
                label = stringResource(R.string.later),
                true,
                modifier = Modifier.weight(1f),
                onClick = remember(vm) { WalletRouteDialogAction(vm, 25) }
            )

            // The verify button is fixed at 44dp tall. Its click lambda hands the navigation event
            // straight to navController.
            OptionButton(
                modifier = Modifier
                    .height(44.dp)
                    .weight(1f),
                content = stringResource(R.string.verify_now),
                onClick = {
                    navController(NavigationEvent.GoToKYCVerify)
                }
            )
        }
    }
}
