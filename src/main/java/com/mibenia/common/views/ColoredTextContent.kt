/*
 * Draws a single Text coloured with the theme's extended activeText colour when isActive is true
 * and inactiveText when it is false. The caller's size and weight pass through unchanged.
 */
package com.mibenia.common.views

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import com.mibenia.common.theme.getExtendedColors

@Composable
fun ColoredText(
    text: String,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    isActive: Boolean,
) {
    val textColor = if (isActive) MaterialTheme.getExtendedColors().activeText else MaterialTheme.getExtendedColors().inactiveText
    Text(text = text, style = TextStyle(color = textColor, fontSize = fontSize, fontWeight = fontWeight))
}
