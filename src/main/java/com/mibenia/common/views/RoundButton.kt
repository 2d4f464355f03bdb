/*
 * Draws a full-width, 28dp tall pill-shaped button in the theme's button background color. It
 * hands the click to ThrottleClickableBox and takes its inner content from
 * RoundButtonContent.content.
 */
package com.mibenia.common.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.mibenia.common.theme.extendedColors

@Composable
fun RoundButton(
    onClick: () -> Unit
) {
    // The clip is applied before background so the fill follows the pill outline; the caller's
    // onClick is wrapped in a new lambda and called once for each click passed through.
    ThrottleClickableBox(
        modifier = Modifier
            .fillMaxWidth()
            .height(28.dp)
            // 100 percent corners give a pill shape
            .clip(shape = RoundedCornerShape(100))
            .background(
                color = MaterialTheme.extendedColors.buttonBackground
            ),
        onClick = { onClick() },
        content = RoundButtonContent.content
    )
}
