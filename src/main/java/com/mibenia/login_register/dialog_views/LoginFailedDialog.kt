/*
 * Draws the body of a login-failure dialog as a rounded, themed card. The card stacks a failure
 * icon, a fixed heading, the reason text from the caller and a gradient confirm button. The caller
 * owns dismissal: the button only forwards clicks to onConfirm through ThrottleClickableBox, and
 * its label comes from ConfirmButtonComposables.confirmButton.
 */
package com.mibenia.login_register.dialog_views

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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R

/**
 * failedReason is shown as given under the fixed heading. onConfirm runs for each click that
 * ThrottleClickableBox lets through.
 */
@Composable
fun LoginFailedContent(
    failedReason: String,
    onConfirm: () -> Unit,
) {
    // The order of the modifiers matters. Padding comes before clip and background, so the 31dp
    // side margins stay transparent and only the inner area is rounded and filled with
    // dialogBackground.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(start = 31.dp, end = 31.dp)
            .clip(shape = RoundedCornerShape(12.dp))
            .background(MaterialTheme.getExtendedColors().dialogBackground),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Logo
        Image(painterResource(R.mipmap.login_failed), "login_failed",
            Modifier.padding(top = 12.dp, bottom = 8.dp).size(88.dp))

        // Login fail reason text
        Text(
            text = stringResource(R.string.login_fail_reason),
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight(700),
                color = MaterialTheme.getExtendedColors().primaryText,
            ),
        )
        // The 28dp side padding makes the reason text narrower than the card, so long messages
        // wrap inside it. The smaller size and the secondaryText color place it below the heading.
        Text(
            text = failedReason,
            modifier = Modifier.padding(start = 28.dp, top = 8.dp, end = 28.dp),
            style = TextStyle(
                fontSize = 14.sp,
                color = MaterialTheme.getExtendedColors().secondaryText,
            ),
        )

        // Confirm Button
        ThrottleClickableBox(
            modifier = Modifier
                .padding(top = 20.dp, bottom = 20.dp)
                .size(width = 240.dp, height = 36.dp)
                .clip(shape = RoundedCornerShape(12.dp))
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            MaterialTheme.getExtendedColors().buttonGradientStart,
                            MaterialTheme.getExtendedColors().buttonGradientEnd
                        )
                    )
                ),
            onClick = { onConfirm.invoke() },
            content = ConfirmButtonComposables.confirmButton,
        )
    }

}
