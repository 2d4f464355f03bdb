/*
 * Draws a full-size coloured box whose background takes clicks with no ripple and runs onClick
 * only while enabled. A transparent Surface inside it hosts ClickableContainer, which holds the
 * row content.
 */
package com.mibenia.common.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

@Composable
internal fun ClickableCardContent(
    color: Color,
    enabled: Boolean,
    onClick: () -> Unit,
    rowContent: @Composable RowScope.() -> Unit,
    modifier: Modifier
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Rebuilt when enabled or onClick changes, so an old flag or callback is never captured. While
    // disabled, the box still takes the tap but does nothing.
    val clickAction: () -> Unit = remember(enabled, onClick) { { if (enabled) onClick() } }
    // emit the box layout node that hosts the surface
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color, RectangleShape)
            .clickable(interactionSource = interactionSource, indication = null, onClick = clickAction),
        contentAlignment = Alignment.Center
    ) {
        Surface(color = Color.Transparent) {
            // The caller's modifier goes to the inner row, not to this box, so size or padding set
            // by the caller apply there.
            ClickableContainer(modifier, rowContent)
        }
    }
}
