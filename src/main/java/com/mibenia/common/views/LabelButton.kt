/*
 * Draws a button that is either fixed-width or fills the available width, and routes clicks
 * through ThrottleClickableBox. When enabled, the background is the theme's gradient; otherwise it
 * is a flat disabled colour, and the label follows the same flag. The caller's modifier comes
 * first, then the size is applied, then the shape clip, so the background painted after the clip
 * follows the rounded corners.
 */
package com.mibenia.common.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors

@JvmName("LabelButton")
@Composable
fun LabelButton(
    label: String,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    width: Dp? = null,
    height: Dp = 44.dp,
    fontWeight: FontWeight = FontWeight.Bold,
    fontSize: TextUnit = 16.sp,
    shape: RoundedCornerShape = RoundedCornerShape(12.dp),
    onClick: () -> Unit,
) {
    // Extended theme colours supply both gradient ends and the disabled fill.
    val colors = MaterialTheme.getExtendedColors()
    // The same enabled flag reaches both the box and the styling, so click handling and appearance
    // cannot disagree.
    ThrottleClickableBox(
        modifier = modifier
            .then(if (width != null) Modifier.width(width) else Modifier.fillMaxWidth())
            .height(height)
            .clip(shape)
            .then(
                if (enabled) {
                    // With no offsets given, linearGradient runs diagonally from the top-left
                    // corner (buttonGradientStart) to the bottom-right corner (buttonGradientEnd).
                    Modifier.background(
                        Brush.linearGradient(
                            listOf(
                                colors.buttonGradientStart,
                                colors.buttonGradientEnd,
                            )
                        )
                    )
                } else {
                    Modifier.background(colors.buttonDisabled)
                }
            ),
        enabled = enabled,
        onClick = onClick,
    ) {
        // isActive mirrors enabled, so the label switches between its active and inactive look
        // together with the background.
        ColoredText(
            text = label,
            isActive = enabled,
            fontSize = fontSize,
            fontWeight = fontWeight
        )
    }
}
