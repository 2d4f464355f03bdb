/*
 * Lays out a bottom-panel prompt asking the user to verify their account, with a heading,
 * explanatory text, an illustration and two side-by-side buttons. Actions leave through two paths:
 * one mutates the shared WalletRouteVM, the other hands a navigation event to switchLambda, so
 * whoever supplies that callback decides how the route changes.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.common.theme.getExtendedColors
import app.navigation.NavigationEvent
import com.mibenia.common.views.OptionButton
import com.mibenia.common.views.LabelButton
import com.mibenia.game.R
import com.mibenia.wallet.vm.WalletRouteVM

/**
 * The "later" button only clears viewModel.showVerifyAccountBottomDialog. The "verify now" button calls
 * switchLambda and leaves that flag untouched.
 */
@Composable
fun showVerifyAccount(switchLambda: w2_2, viewModel: WalletRouteVM) {
    // The 20dp spacedBy gap separates every child, so the heading, text, image and button row need
    // no spacing of their own; the bottom padding of 28dp is larger than the 16dp top.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.getExtendedColors().panelBackground)
            .padding(start = 18.dp, top = 16.dp, end = 18.dp, bottom = 28.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        Text(
            text = stringResource(R.string.verify_account),
            color = MaterialTheme.getExtendedColors().textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight(700)
        )

        Text(
            text = stringResource(R.string.verify_account_content),
            color = MaterialTheme.getExtendedColors().textSecondary,
            fontSize = 14.sp,
        )

        // ContentScale.Inside only shrinks the image to fit the 89dp-high box and never enlarges
        // it.
        Image(
            painter = painterResource(R.mipmap.verify_account_hint),
            contentDescription = "verify_account_hint",
            modifier = Modifier.fillMaxWidth().height(89.dp),
            contentScale = ContentScale.Inside,
        )

        // Both buttons take weight 1f, so after the 10dp gap each gets half of the remaining row
        // width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            LabelButton(
                label = stringResource(R.string.later),
                modifier = Modifier.weight(1f),
                enabled = true,
                onClick = { viewModel.showVerifyAccountBottomDialog = false }
            )

            // Given an explicit 44dp height, while the later button's height is left to
            // LabelButton.
            OptionButton(
                stringResource(R.string.verify_now),
                onClick = { switchLambda(NavigationEvent.GoToKYCVerify) },
                modifier = Modifier.weight(1f).height(44.dp),
            )
        }
    }
}
