/*
 * Adds click handling to a modifier while showing no ripple or other press indication.
 */
package com.mibenia.common.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class ClickableModifier(
    private val onClick: () -> Unit,
) {
    // 处理 ClickableModifier 相关的界面响应逻辑。
    @Composable
    operator fun invoke(
        modifier: Modifier,
    ): Modifier {
        // Remembered so the clickable keeps one interaction source across recompositions instead
        // of receiving a new one each time.
        val interactionSource = remember { MutableInteractionSource() }
        // 无点击波纹效果
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick,
        )
    }
}
