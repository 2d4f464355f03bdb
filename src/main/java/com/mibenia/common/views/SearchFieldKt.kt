/*
 * Builds a 40dp pill-shaped search row with a search image, a single-line text field and, only
 * while text is present, a clear icon. The field is controlled: it shows the value it is given and
 * reports edits through onValueChange. Typed text appears only once the caller passes the new
 * value back in.
 */
package com.mibenia.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R

/** Rounded single-line search input with a leading search icon and a clear button while text is entered. */
@Composable
internal fun SearchField(
    value: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    hint: String? = null,
    textStyle: TextStyle = TextStyle(
        color = MaterialTheme.extendedColors.inputText,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    onClear: () -> Unit,
    onValueChange: (String) -> Unit,
) {
    // RoundedCornerShape(50) is a percentage, so each corner radius is half the 40dp height and
    // the ends are fully round. Clip comes before background so the fill follows that shape.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(50))
            .background(MaterialTheme.extendedColors.inputBackground),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With its 12dp padding on both sides, the 22dp icon takes 46dp at the start of the row.
        Image(
            painter = painterResource(R.mipmap.search),
            contentDescription = "search",
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .size(22.dp),
        )
        // weight(1f) gives the field all the width left over after the icon and the clear button,
        // if shown.
        BasicTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            enabled = enabled,
            textStyle = textStyle,
            modifier = Modifier
                .weight(1f),
            singleLine = true,
            cursorBrush = SolidColor(MaterialTheme.extendedColors.inputText),
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.CenterStart) {
                    // The hint shows only when value is empty and a hint was passed. It uses the
                    // default Text style, not textStyle. The inner field is drawn after it in the
                    // same Box, so the cursor overlays the hint.
                    if (value.isEmpty() && hint != null) {
                        Text(text = hint)
                    }
                    innerTextField()
                }
            }
        )
        // While value is empty the clear button is not composed, so the field stretches to the
        // row's end.
        if (value.isNotEmpty()) {
            // onClear is the only click handler; nothing here empties value, so the caller must
            // reset it for the button to disappear.
            ThrottleClickableBox(
                modifier = Modifier
                    .padding(horizontal = 12.dp),
                onClick = onClear,
            ) {
                // The clear icon has no content description, so accessibility services give it no
                // label.
                Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
            }
        }
    }
}
