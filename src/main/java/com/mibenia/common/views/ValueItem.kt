/*
 * Draws a single-line, 44dp-high value row inside a rounded, bordered box with the input
 * background, with an optional leading icon, required-field marker and trailing icon around the
 * text. The text fills the remaining width, ellipsizes when too long, and uses one of two text
 * styles chosen by selected.
 */
package com.mibenia.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

/**
 * The default styles read theme colors each time they are built, so they follow the current
 * MaterialTheme; a caller-supplied style replaces the whole TextStyle, not single fields.
 */
@Composable
fun ValueItem(
    modifier: Modifier,
    selected: Boolean,
    value: String,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    selectedTextStyle: TextStyle = TextStyle(
        color = MaterialTheme.getExtendedColors().textPrimary,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    ),
    textStyle: TextStyle = TextStyle(
        color = MaterialTheme.getExtendedColors().textSecondary,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold
    ),
    showNecessary: Boolean = false
){
    // Modifier order matters: the first 12dp padding insets the border from the caller's bounds,
    // clip and background then fill the same rounded shape, and the last 12dp padding keeps the
    // content off the border.
    Row(
        modifier = modifier
            .height(44.dp)
            .padding(horizontal = 12.dp)
            .border(
                1.dp,
                MaterialTheme.getExtendedColors().border,
                RoundedCornerShape(12.dp),
            )
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.getExtendedColors().inputBackground)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        leadingIcon?.let {
            // The id is loaded with painterResource, so it must be a drawable or mipmap resource;
            // the icon is 24dp with a 12dp gap after it.
            Image(painter = painterResource(id = it), contentDescription = "leading", modifier = Modifier.size(24.dp))
            Spacer(modifier = Modifier.width(12.dp))
        }
        // The 6dp marker sits directly before the text, with no spacer.
        if (showNecessary) {
            Image(painter = painterResource(id = R.mipmap.necessary), contentDescription = "necessary", modifier = Modifier.size(6.dp))
        }
        // weight(1f) gives the text all width the icons leave over, which keeps the trailing icon
        // at the end.
        Text(
            value,
            modifier = Modifier.weight(1f),
            style = if (selected) selectedTextStyle else textStyle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        trailingIcon?.let {
            // Because padding comes before size, the 8dp is added outside the 24dp icon and spaces
            // it from the box's inner edge.
            Image(painter = painterResource(id = it), contentDescription = "trailing", modifier = Modifier.padding(end = 8.dp).size(24.dp))
        }
    }
}
