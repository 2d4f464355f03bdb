/*
 * Draws the change-phone-number screen as a full-size column with a fixed-size logo at the top and
 * a rounded card below it holding the phone verification content. The card content sits inside
 * ThrottleClickableBox, whose click calls vm.onNext(). The screen keeps no state of its own and
 * passes input to the view model through that call.
 */
package com.mibenia.account.views.change_number.sub_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mibenia.account.vm.ChangePhoneNumberVM
import com.mibenia.common.theme.extendedColors
import com.mibenia.account.views.change_number.sub_views.ChangeNumberComposables.phoneVerificationComposable
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R

@Composable
fun ChangePhoneNumberScreen(vm: ChangePhoneNumberVM) {
    // Arrangement.Top stacks the logo and card from the top, and CenterHorizontally centers both
    // across the full width.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        // Padding comes before height and width, so the 40dp top gap lies outside the 96 by 160dp
        // image box.
        Image(
            painter = painterResource(R.mipmap.logo),
            contentDescription = "logo",
            modifier = Modifier
                .padding(top = 40.dp)
                .height(96.dp)
                .width(160.dp),
        )

        // Clip is applied before background, so the RectangleShape fill is cut to the 12dp rounded
        // corners. Reversing the two would paint square corners.
        Box(
            modifier = Modifier
                .padding(start = 12.dp, top = 20.dp, end = 12.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(
                    color = MaterialTheme.extendedColors.cardBackground,
                    shape = RectangleShape,
                )
        ) {
            // Phone verification starts the Verify step.
            ThrottleClickableBox(
                onClick = { vm.onNext() },
                content = phoneVerificationComposable
            )
        }

    }

}
