/*
 * Draws a confirmation card that stacks a warning bell image, a bold tips title, the caller's
 * message and one confirm button, all centered. It only renders content. Whether the card is shown
 * or hidden is decided by the caller, which gets control back through onConfirm.
 */
package com.mibenia.common.views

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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R

@Composable
fun ConfirmDialog(
    message: String,
    onConfirm: () -> Unit
) {
    // The outer padding comes before clip and background, so the 31dp side margins stay outside
    // the rounded, colored area, while the final 20dp padding insets the content inside it.
    Column(
        modifier = Modifier
            .padding(horizontal = 31.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.extendedColors.dialogBackground)
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.mipmap.warn_bell),
            contentDescription = "warn_bell",
            modifier = Modifier.size(88.dp)
        )
        Text(
            stringResource(R.string.tips),
            modifier = Modifier.padding(vertical = 8.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.extendedColors.dialogTitleText
        )
        Text(
            message,
            modifier = Modifier.padding(bottom = 20.dp),
            fontSize = 14.sp,
            color = MaterialTheme.extendedColors.secondaryText
        )
        LabelButton(
            stringResource(R.string.confirm),
            true,
        ) {
            // Tapping just forwards to onConfirm. The card keeps no state of its own, so it stays
            // on screen until the caller stops composing it.
            onConfirm()
        }
    }
}
