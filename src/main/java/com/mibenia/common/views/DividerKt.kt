/*
 * Draws a full-width horizontal rule 1dp thick, coloured by default from the extended theme.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.mibenia.common.theme.getExtendedColors

@JvmName("Divider")
@Composable
fun Divider(color: Color = MaterialTheme.getExtendedColors().divider) {
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth(), // 占满屏幕宽度
        thickness = 1.dp, // 分割线厚度（高度）
        color = color // 分割线颜色
    )
}
