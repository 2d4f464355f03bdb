/*
 * Draws one of two drawable resources, picked by the checked flag, in a vertically centered row
 * followed by optional composable content.
 */
package com.mibenia.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

internal class CheckIcon(
    private val checkedIconRes: Int,
    private val uncheckedIconRes: Int,
    private val content: (@Composable () -> Unit)?,
) {
    // 处理 CheckIcon 相关的界面响应逻辑。
    @Composable
    operator fun invoke(
        checked: Boolean,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With a null contentDescription, accessibility services treat the icon as decorative.
            Image(
                painter = painterResource(if (checked) checkedIconRes else uncheckedIconRes),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
            // The 8 dp gap is added only when content exists, so a bare icon leaves no trailing
            // space.
            if (content != null) {
                Spacer(modifier = Modifier.width(8.dp))
            }
            content?.invoke()
        }
    }
}
