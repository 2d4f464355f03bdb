/*
 * Renders a rounded card that prompts the user to verify their identity. The card shows an image,
 * a title, a message, a primary verify button and a cancel action. Each tap is handed to one of
 * the two callbacks the caller supplies. The dialog holds no state, so the caller decides when it
 * shows and what each choice does.
 */
package com.mibenia.common.dialog_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R

@Composable
fun KycTipsDialog(onVerifyNow: () -> Unit, onCancel: () -> Unit) {
    // Colours come from the theme's extended palette, so the card, title and body follow the
    // current theme.
    val extendedColors = MaterialTheme.getExtendedColors()
    // Padding applied before clip and background insets the card from the screen edges. The
    // padding after background is the card's own inner spacing.
    Column(
        modifier = Modifier
            .padding(horizontal = 31.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(extendedColors.cardBackground)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Image(
            painterResource(R.mipmap.kyc_tips),
            contentDescription = "kyc_tips",
            modifier = Modifier.height(88.dp)
        )
        Text(
            stringResource(R.string.reminder),
            color = extendedColors.titleColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.W700
        )
        Text(
            stringResource(R.string.kyy_tips_content),
            color = extendedColors.contentColor,
            fontSize = 14.sp,
        )
        LabelButton(
            stringResource(R.string.verify_now),
            true,
            onClick = { onVerifyNow() }
        )
        // Cancel is a plain text tap target rather than a second styled button.
        ThrottleClickableBox(onClick = { onCancel() }) {
            Text(stringResource(R.string.cancel))
        }
    }
}
