/*
 * Holds one fixed string and composes it as 14 sp text in the theme's button-text color each time
 * `invoke` runs.
 */
package com.mibenia.home.home_sub_view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors

// Single-line label used as the content of a ThrottleClickableBox.
internal class ClickableBoxLabel(
    private val text: String
){
    @Composable
    fun invoke(scope: BoxScope) {
        // `maxLines = 1` cuts a long label off after one line instead of wrapping it, so the label
        // never takes more than one text line of height.
        Text(
            text = text,
            style = TextStyle(
                color = MaterialTheme.extendedColors.buttonText,
                fontSize = 14.sp,
            ),
            maxLines = 1
        )
    }
}
