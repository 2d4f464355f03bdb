package com.mibenia.common.views

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import com.mibenia.common.theme.appColors
import androidx.compose.ui.unit.dp

/**
 * A bordered card showing url as an image (a link or a drawable id, through Coil) or as text,
 * per imageType; a selected card gets the gradient border.
 */
@Composable
fun TypedCard(
    url: Any?,
    selected: Boolean = false,
    width: Dp,
    height: Dp,
    imageType: OptionType,
    shape: RoundedCornerShape,
    onClick: () -> Unit
) {
    val brush = if (selected) {
        Brush.horizontalGradient(listOf(MaterialTheme.appColors.gradientStart, MaterialTheme.appColors.gradientEnd))
    } else {
        Brush.horizontalGradient(listOf(MaterialTheme.appColors.border, MaterialTheme.appColors.border))
    }
    ThrottleClickableBox(
        modifier = Modifier.size(width, height).border(1.dp, brush, shape).clip(shape),
        onClick = onClick
    ) {
        TypedContent(imageType, url)(this)
    }
}
