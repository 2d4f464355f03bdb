/*
 * Builds two bordered, rounded option controls on top of ThrottleClickableBox, with every colour
 * taken from MaterialTheme.appColors. OptionButton sizes itself from a fixed height plus a fixed
 * or full width, uses a gradient border when selected and a flat one otherwise, and shows either
 * typed image content or text. LabelOptionButton takes its size only from the caller's modifier
 * and padding, and it always accepts clicks.
 */
package com.mibenia.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mibenia.common.theme.appColors

/**
 * For ImageType, content is loaded as an image (a drawable resource id or a URL). Other types show
 * content.toString().
 */
@JvmName("OptionButton")
@Composable
fun OptionButton(
    content: Any?,
    modifier: Modifier = Modifier,
    selected: Boolean = true,
    clickable: Boolean = true,
    width: Dp? = null,
    height: Dp = 32.dp,
    type: OptionType = OptionType.TextType,
    shape: RoundedCornerShape = RoundedCornerShape(8.dp),
    onClick: () -> Unit
) {
    val selectedBrush = Brush.horizontalGradient(
        listOf(MaterialTheme.appColors.gradientStart, MaterialTheme.appColors.gradientEnd)
    )
    // Repeating the border colour gives a solid-looking brush, so both branches of the border call
    // can pass a Brush.
    val normalBrush = Brush.horizontalGradient(
        listOf(MaterialTheme.appColors.border, MaterialTheme.appColors.border)
    )
    // Without a fixed width the option fills the available width
    val widthModifier = if (width == null) {
        Modifier.fillMaxWidth()
    } else {
        Modifier.width(width)
    }
    // The caller's modifier comes first, then height and width; clip keeps the later background
    // and the content inside the rounded corners.
    val bordered = modifier.height(height).then(widthModifier)
        .border(1.dp, if (selected) selectedBrush else normalBrush, shape)
        .clip(shape)
    // Only the image variant paints a fill, switching between the selected and unselected colours;
    // text options keep whatever lies behind them.
    val backgroundModifier = if (type == OptionType.ImageType) {
        Modifier.background(
            if (selected) MaterialTheme.appColors.selectedBackground
            else MaterialTheme.appColors.unselectedBackground
        )
    } else {
        Modifier
    }
    ThrottleClickableBox(
        modifier = bordered.then(backgroundModifier),
        enabled = clickable,
        onClick = onClick
    ) {
        when (type) {
            // TypedContent is built from the type and the raw content, then invoked with this
            // box's receiver scope.
            OptionType.ImageType -> TypedContent(type, content)(this)
            else -> Text(text = content.toString())
        }
    }
}

@Composable
fun LabelOptionButton(
    label: String,
    modifier: Modifier,
    selected: Boolean,
    contentPadding: PaddingValues,
    shape: RoundedCornerShape = RoundedCornerShape(8.dp),
    onClick: () -> Unit
) {
    val selectedBrush = Brush.horizontalGradient(
        listOf(MaterialTheme.appColors.gradientStart, MaterialTheme.appColors.gradientEnd)
    )
    val normalBrush = Brush.horizontalGradient(
        listOf(MaterialTheme.appColors.border, MaterialTheme.appColors.border)
    )
    val bordered = modifier
        .border(1.dp, if (!selected) normalBrush else selectedBrush, shape)
        .clip(shape)
    // The fill is the reverse of OptionButton's image case: unselected gets unselectedBackground,
    // while selected stays transparent so that only the gradient border marks it.
    val backgroundColor = if (!selected) {
        MaterialTheme.appColors.unselectedBackground
    } else {
        Color.Transparent
    }
    // Padding comes after background, so the padded area is filled too; enabled is fixed at true,
    // so the label cannot be disabled.
    ThrottleClickableBox(
        modifier = bordered.background(backgroundColor).padding(contentPadding),
        enabled = true,
        onClick = onClick
    ) {
        Text(text = label)
    }
}
