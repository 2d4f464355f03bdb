/*
 * Draws a string as small 12sp underlined text in the theme's secondary text color. It adds no
 * click handling itself, so any click behavior must come from the element around it.
 */
package com.mibenia.common.views

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors

@Composable
fun TextContent(text: String) {
    Text(
        text = text,
        style = TextStyle(
            fontSize = 12.sp,
            color = MaterialTheme.getExtendedColors().secondaryText,
            textDecoration = TextDecoration.Underline
        )
    )
}
