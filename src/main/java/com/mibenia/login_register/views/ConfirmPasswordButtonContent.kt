/*
 * Draws the confirm button for the password reset step inside a caller's box. Its look depends on
 * two view model flags, isPwdValid and isConfirmPwdValid. When both are true it shows a horizontal
 * gradient with enabled text; otherwise it shows a flat disabled background with dimmed text. Only
 * appearance is decided here, and no click handling is attached.
 */
package com.mibenia.login_register.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R
import com.mibenia.login_register.vm.ForgetPasswordViewmodel

/**
 * Confirm button content for password reset.
 *
 * Shows a gradient background and bright label once both passwords are valid.
 *
 * @param viewModel The ForgetPasswordViewmodel instance
 */
internal class ConfirmPasswordButtonContent(
    private val viewModel: ForgetPasswordViewmodel
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Padding sits outside the fixed height, so the whole box is 20 + 44 + 24 = 88dp tall with
        // 12dp at each side. The clip comes before either background, so both are cut to the 12dp
        // rounded corners.
        val clipped = Modifier
            .padding(12.dp, 20.dp, 12.dp, 24.dp)
            .fillMaxWidth()
            .height(44.dp)
            .clip(RoundedCornerShape(12.dp))
        // Both flags must be true, so one invalid password is enough to show the disabled look.
        val background = if (viewModel.isPwdValid && viewModel.isConfirmPwdValid) {
            Modifier.background(
                Brush.horizontalGradient(
                    listOf(
                        MaterialTheme.extendedColors.gradientStart,
                        MaterialTheme.extendedColors.gradientEnd
                    )
                )
            )
        } else {
            // RectangleShape still shows rounded on screen, because the earlier clip bounds what
            // this background draws.
            Modifier.background(MaterialTheme.extendedColors.disabledBackground, RectangleShape)
        }
        Box(
            modifier = clipped.then(background),
            contentAlignment = Alignment.Center
        ) {
            val text = stringResource(R.string.confirm)
            // This repeats the background's test, so the label color and the fill switch together.
            val contentColor = if (viewModel.isPwdValid && viewModel.isConfirmPwdValid) {
                MaterialTheme.extendedColors.enabledText
            } else {
                MaterialTheme.extendedColors.disabledText
            }
            Text(
                text,
                style = TextStyle(
                    color = contentColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500)
                )
            )
        }
    }
}
