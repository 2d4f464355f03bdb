/*
 * Draws the login button inside a BoxScope as a 44 dp high, full-width bar with 12 dp side padding
 * and rounded corners. viewModel.isCanLogin sets its background and text color, and
 * viewModel.showPasswordLogin sets its label. No click handling is attached here.
 */
package com.mibenia.login_register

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
import com.mibenia.common.theme.appColors
import com.mibenia.game.R

import com.mibenia.login_register.vm.LoginRouteViewModel

internal class LoginButtonContent(
    val viewModel: LoginRouteViewModel
) {

    @Composable
    operator fun invoke(
        boxScope: BoxScope
    ) {
        val modifier = Modifier
        val heightModifier = modifier.height(44.dp)
        val padding = 12.dp
        // Padding comes before fillMaxWidth and clip, so the rounded, clipped area is the bar
        // inside the 12 dp margins; the same 12 dp also sets the corner radius.
        val modifierXTEMP = heightModifier.padding(start = padding, end = padding).fillMaxWidth()
            .clip(RoundedCornerShape(padding))

        // Gradient background when login is possible, flat color otherwise
        val background: Modifier
        if (viewModel.isCanLogin) {
            val gradientStart = MaterialTheme.appColors.gradientStart
            val gradientEnd = MaterialTheme.appColors.gradientEnd
            // The gradient runs left to right, from gradientStart to gradientEnd.
            val colors = arrayOf(
                gradientStart,
                gradientEnd
            )
            background = modifier.background(
                Brush.horizontalGradient(colors.toList())
            )
        } else {
            background = modifier.background(MaterialTheme.appColors.disabledBackground, RectangleShape)
        }
        // The background is built on a bare Modifier and appended after the clip, so both the
        // gradient and the flat color are drawn rounded.
        val modifierX = modifierXTEMP.then(background)

        // Centered box node
        Box(modifierX, contentAlignment = Alignment.Center) {
            // The label depends only on showPasswordLogin, while the color below depends on
            // isCanLogin, so a disabled button can still show either label.
            val textRes: Int = if (viewModel.showPasswordLogin) {
                R.string.login
            } else {
                R.string.register_login
            }
            val text = stringResource(textRes)
            val fontSize = 16.sp
            val color = if (viewModel.isCanLogin) {
                MaterialTheme.appColors.buttonText
            } else {
                MaterialTheme.appColors.disabledText
            }
            val style = TextStyle(color = color, fontSize = fontSize)
            // Weight 700 is bold; the font size and color come from the style.
            Text(text, fontWeight = FontWeight(700), style = style)
        }
    }
}
