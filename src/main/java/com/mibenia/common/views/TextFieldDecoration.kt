/*
 * Decorates a text field by stacking an optional placeholder and the inner field in a Box, with
 * the placeholder shown only while the text is empty.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.appColors

internal class TextFieldDecoration(
    private val text: String,
    private val placeholder: String?,
) {
    // 处理 TextFieldDecoration 相关的界面响应逻辑。
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit,
    ) {
        Box {
            // 输入内容为空时显示占位文字
            if (text.length == 0 && placeholder != null) {
                // Turning off includeFontPadding drops the extra platform padding above and below
                // the 14 sp placeholder glyphs.
                Text(
                    text = placeholder,
                    color = MaterialTheme.appColors.placeholderText,
                    fontSize = 14.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }
            // The inner field is drawn after the placeholder, so it sits on top of it in the Box.
            innerTextField()
        }
    }
}
