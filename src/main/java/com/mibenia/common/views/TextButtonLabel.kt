package com.mibenia.common.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors

// Label content for a TextButton, drawn in the theme's text button color.
@Suppress("FunctionNaming")
internal fun TextButtonLabel(
    text: String,
): @Composable RowScope.() -> Unit = {
    Text(
        text = text,
        color = MaterialTheme.getExtendedColors().textButtonColor,
        fontSize = 16.sp,
        fontWeight = FontWeight(700),
    )
}
