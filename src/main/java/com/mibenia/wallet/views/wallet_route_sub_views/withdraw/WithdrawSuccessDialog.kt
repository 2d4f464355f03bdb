/*
 * Draws the body of a withdraw-success dialog: a centered rounded card with an image, a message, a
 * confirm button and an underlined link to the withdraw list. It only forwards taps to its two
 * callbacks. The confirm button calls onSuccess and the link calls goToWithdrawList, so closing
 * the dialog and navigating are left to the caller.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R

@Composable
fun WithdrawSuccessDialog(
    onSuccess: () -> Unit,
    goToWithdrawList: () -> Unit,
) {
    // Modifier order matters here. The first padding is a 31dp outer margin outside the clipped
    // background, and the last padding insets the content inside it, so swapping them would move
    // the background's edge. No top padding is set because the image adds 12dp above itself.
    Column(
        modifier = Modifier
            .padding(horizontal = 31.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.extendedColors.dialogBackground)
            .padding(start = 20.dp, end = 20.dp, bottom = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.mipmap.withdraw_success),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 12.dp, bottom = 8.dp)
                .size(88.dp)
        )

        Text(
            text = stringResource(id = R.string.withdraw_success_dialog),
            color = MaterialTheme.extendedColors.contentForeground,
            fontSize = 14.sp,
            lineHeight = 18.sp,
            textAlign = TextAlign.Center
        )

        LabelButton(
            stringResource(R.string.confirm),
            true,
            Modifier.padding(top = 20.dp),
            height = 36.dp,
            onClick = { onSuccess() },
        )

        ThrottleClickableBox(
            modifier = Modifier.padding(top = 8.dp),
            onClick = { goToWithdrawList() },
        ) {
            // This label is a literal string, while the message and button texts come from string
            // resources.
            Text(
                text = "To Withdraw List >>",
                color = MaterialTheme.extendedColors.contentForeground,
                fontSize = 14.sp,
                lineHeight = 14.sp,
                textDecoration = TextDecoration.Underline
            )
        }
    }
}
