/*
 * Builds a decorationBox lambda for a text field that stacks an optional hint and the real input
 * field in one start-aligned Box, so the hint shows in the same place the typed text will appear.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors

/**
 * 输入框自定义样式：当内容为空时显示 [hint] 提示文本，有内容时正常显示输入文本。
 */
@Composable
fun InputFieldContent(value: String, hint: String?) = @Composable { innerTextField: @Composable () -> Unit ->
    Box(contentAlignment = Alignment.CenterStart) {
        // The hint is shown only while value is empty and hint is non-null.
        if (value.isEmpty()) hint?.let {
            Text(
                it,
                color = MaterialTheme.getExtendedColors().textPrimary,
                fontSize = 14.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
        // Drawn after the hint, so the editable field sits on top of it.
        innerTextField()
    }
}
