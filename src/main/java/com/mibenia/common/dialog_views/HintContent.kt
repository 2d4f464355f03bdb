/*
 * Draws the hint dialog's card: a rounded column with a status icon, an optional title and
 * message, and a full-width confirm button. Every part is centered horizontally. The column's
 * width follows its widest child within fixed bounds. The caller supplies onAction, and the
 * confirm button calls it on click.
 */
package com.mibenia.common.dialog_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.LabelButton
import com.mibenia.game.R

@Composable
fun HintContent(
    iconEnum: DialogStatus,
    title: String?,
    message: String?,
    confirmText: String,
    bottomButton: BottomButton?,
    onAction: () -> Unit
) {
    val shape = RoundedCornerShape(12.dp)
    // Clipping comes before background, so the background follows the 12 dp rounded corners. The
    // intrinsic width fits the card to its widest child, and widthIn then bounds it between 240
    // and 328 dp; for example, content that would want 400 dp is held to 328 dp.
    Column(
        modifier = Modifier.clip(shape)
            .background(MaterialTheme.extendedColors.dialogBackground)
            .width(IntrinsicSize.Max)
            .widthIn(min = 240.dp, max = 328.dp)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This when is an expression with no else branch, so adding a new DialogStatus value
        // requires a new branch here.
        val icon = when (iconEnum) {
            DialogStatus.Success -> R.mipmap.success
            DialogStatus.Failed -> R.mipmap.failed
        }
        // The title also serves as the image's content description, so with a null title the icon
        // has no description.
        Image(
            painter = painterResource(icon), contentDescription = title, modifier = Modifier.size(88.dp)
        )
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = MaterialTheme.extendedColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                ),
            )
        }
        // The message carries the 20 dp gap above the button. Without a message, the button sits
        // directly below the title or icon.
        if (message != null) {
            Text(
                text = message,
                modifier = Modifier.padding(top = 8.dp, bottom = 20.dp).fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = MaterialTheme.extendedColors.textSecondary,
                    fontSize = 14.sp,
                ),
            )
        }
        // The button fills the card's width, and its click lambda only forwards to onAction.
        LabelButton(confirmText, true, Modifier.fillMaxWidth(), height = 36.dp) { onAction() }
    }
}
