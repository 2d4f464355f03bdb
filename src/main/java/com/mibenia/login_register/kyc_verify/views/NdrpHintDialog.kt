/*
 * Renders a card-style hint with an image, explanatory text, an edit button and a support entry,
 * and leaves both actions to the caller through onConfirm and onSupport. It holds no state of its
 * own, so the caller decides when the card is shown and what the two callbacks do.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.common.views.LabelButton
import com.mibenia.game.R

@Composable
fun NdrpHintDialog(
    onConfirm: () -> Unit, onSupport: () -> Unit
) {
    // Padding placed before the border insets the card 31dp from the sides. Clipping to the same
    // 12dp shape as the border keeps the background inside the rounded corners, and the last
    // padding spaces the contents from the edge.
    Column(
        modifier = Modifier
            .padding(horizontal = 31.dp)
            .fillMaxWidth()
            .border(1.dp, MaterialTheme.extendedColors.borderColor, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.extendedColors.cardBackground)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image size is fixed at 88dp whatever the drawable's own size.
        Image(
            painter = painterResource(R.mipmap.ndrp),
            contentDescription = "younger",
            modifier = Modifier.size(88.dp)
        )
        // Long hint text wraps within the card width and stays centered on each line.
        Text(
            text = stringResource(R.string.ndrp_hint),
            textAlign = TextAlign.Center,
            style = TextStyle(color = MaterialTheme.extendedColors.textColor, fontSize = 14.sp)
        )
        LabelButton(
            stringResource(R.string.edit), true,
            onClick = { onConfirm() }
        )
        ThrottleClickableBox(
            onClick = { onSupport() },
            content = SupportBoxLambdas.supportBoxLambda
        )
    }
}
